package com.kf.universal.base.provider.callback;

import android.content.Context;

import java.util.HashMap;

/**
 * ParamsSource
 */
public interface ParamsSource {

    /**
     * 返回公共参数
     *
     * @param context 上下文
     * @return 参数
     */
    HashMap<String, Object> getParams(Context context);

    /**
     * 获取令牌
     *
     * @param context 上下文
     * @return token
     */
    String getToken(Context context);

}
