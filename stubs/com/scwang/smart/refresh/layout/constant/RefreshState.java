package com.scwang.smart.refresh.layout.constant;

/**
 * Stand-in for the refresh layout library's states (outside library; the build that the code was written
 * against is not served): the states that SmartRefreshLayout's stand-in goes through.
 */
public enum RefreshState {
    /**
     * The library's enum also has ReleaseToRefresh, Loading and other states.
     */
    None(false, false),
    PullDownToRefresh(false, true),
    Refreshing(true, false),
    RefreshFinish(false, false);

    /** The header is open and stays so. */
    public final boolean isOpening;
    /** The spinner is on its way down, before the refresh starts. */
    public final boolean isDragging;

    RefreshState(boolean isOpening, boolean isDragging) {
        this.isOpening = isOpening;
        this.isDragging = isDragging;
    }
}
