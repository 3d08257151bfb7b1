package com.peltelin.driver.home.component.mainview.viewholder.webviewclient

/**
 * Callbacks that report whether a custom web view page load failed or finished.
 */
interface OnCustomWebViewLoadListener {

    fun onLoadError()

    fun onLoadFinished()
}
