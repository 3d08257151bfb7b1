/*
 * Mutable text bundle with title, description and subtitle, all starting null.
 */
package com.didi.map.sdk.assistant;

public class AssistantTextInfo {
    /**
     * 标题
     */
    public String title;

    /**
     * 普通文案（如搜索到地址、逆地址搜索到地址）
     */
    public String description;

    /**
     * 副标题（如逆搜结果的副标题）
     */
    public String subtitle;
}
