package com.scwang.smart.refresh.layout.api;

/** Stand-in for the refresh layout library's kernel (outside library): moves the spinner. */
public interface RefreshKernel {

    /** Puts the spinner (the content's offset from the top) at spinner px; isDragging tells a drag from a settle. */
    RefreshKernel twohundredtwentyfourvwolbcwt(int spinner, boolean isDragging);
}
