package com.didi.map.sdk.assistant;

import com.didi.map.sdk.assistant.net.bubble.TextContent;

/**
 * 来自于文本或者语音框中内容的回调
 *
 */
public interface ContentListener {

    /**
     * 控制中的内容被点击的时候回调
     *
     * @param content 点击的文本内容
     */
    void onContent(TextContent content);
}
