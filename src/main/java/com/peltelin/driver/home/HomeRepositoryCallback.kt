/*
 * Wraps an optional HomeRepository.Callback so each finished request clears HomeRepository's
 * pending slot, then forwards the result to the wrapped callback when it is non-null.
 */
package com.peltelin.driver.home

import com.peltelin.driver.home.model.HomePageInfo

class HomeRepositoryCallback internal constructor(private val callback: HomeRepository.Callback?) :
    HomeRepository.Callback {
    override fun onRequestFinish(homePageInfo: HomePageInfo) {
        HomeRepository.pendingRequest = null
        callback?.onRequestFinish(homePageInfo)
        if (HomeRepository.activeRequest != null) {
            val request = HomeRepository.activeRequest
            HomeRepository.activeRequest = null
            request!!.let {
                it.cancel()
                HomeRepository.pendingRequest = it
            }
        }
    }
}
