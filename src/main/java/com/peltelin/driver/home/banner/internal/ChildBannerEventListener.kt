/*
 * Callbacks through which a child banner reports closing one banner's data or asks to close every
 * banner.
 */
package com.peltelin.driver.home.banner.internal

import com.peltelin.driver.home.banner.model.PopupBannerItem

internal interface ChildBannerEventListener {
    fun onClose(data: PopupBannerItem.Data)

    /**
     * close all banners
     */
    fun closeAll()
}
