package com.scwang.smart.refresh.layout.api;

/** Stand-in for the refresh layout library's layout interface (outside library): the calls the app makes. */
public interface RefreshLayout {

    boolean autoRefreshAnimationOnly();

    RefreshLayout finishRefresh(int delayed, boolean success, Boolean noMoreData);
}
