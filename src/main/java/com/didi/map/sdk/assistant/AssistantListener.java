package com.didi.map.sdk.assistant;

/**
 * 小滴建议的回调
 *
 */
public interface AssistantListener {

    /**
     * 显示悬浮窗时候调用
     */
    void onShow();

    /**
     * 隐藏悬浮窗时候调用
     */
    void onHide();

    /**
     * 唤醒完成
     */
    void onVoiceStart();

    /**
     * 语音录制完成
     */
    void onVoiceEnd();

    /**
     * 开始搜索
     */
    void onSearchStart();

    /**
     * 结束搜索
     */
    void onSearchEnd();

    /**
     * 小滴建议被点击的时候回调
     */
    void onClick();

    /**
     * 当当前面板是展开状态的时候回调
     *
     * @param isWakeUp true唤醒，false不是唤醒,普通展开
     */
    void onStateChanged(boolean isWakeUp);

    /**
     * 语音识别失败的时候回调
     */
    void onError();
}
