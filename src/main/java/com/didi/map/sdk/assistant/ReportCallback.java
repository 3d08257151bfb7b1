package com.didi.map.sdk.assistant;

/**
 * 上传数据，日志等回调
 *
 */
public interface ReportCallback {

    /**
     * 当上传中的时候的进度回调
     *
     * @param progress 当前已经上传的量
     * @param total   总共要上传的量
     */
    void onProgress(long progress, long total);

    /**
     * 当上传出现错误的时候回调，错误码和错误描述
     */
    void onError(Exception e, int errCode);

    /**
     * 上传完毕后回调用，内容为上传以后返回服务器返回的内容
     *
     * @param httpCode 返回状态码
     * @param data     服务器返回的内容
     */
    void onEvent(String httpCode, String data);
}
