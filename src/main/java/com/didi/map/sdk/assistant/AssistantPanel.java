/*
 * Contract for a panel that can be shown, hidden, faded, given text or a numeric state, and
 * expanded or collapsed.
 */
package com.didi.map.sdk.assistant;

/**
 * 对于各种面板页面的简单封装，可以显示隐藏，可以写入文字或者定义状态，可以展开或者收起
 *
 */
public interface AssistantPanel {

    boolean isVisible();

    void hide();

    void setAlpha(float alpha);

    void setState(int state);

    void setMessage(String message);

    void setTitleAndMessage(String title, String message);

    void setExpanded(boolean expanded);

    /**
     * Same as setExpanded(boolean), and reports through the callback once expansion finishes.
     */
    void setExpanded(boolean expanded, ExpandCallback callback);

    void show();

    /**
     * 设置收起状态
     *
     * @param isCollapse true，已收起，false，已展开
     */
    void setCollapsed(boolean isCollapse);

}
