package com.didi.map.sdk.assistant;

/**
 * 展开后的监听
 *
 */
public interface ExpandCallback {

    /**
     * 展开完成
     */
    void onComplete();
}
