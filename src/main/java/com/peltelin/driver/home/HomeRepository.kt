/*
 * Holds two nullable Job references and the Callback type. Both are volatile, so a write on one
 * thread is seen by reads on other threads.
 */
package com.peltelin.driver.home

import com.peltelin.driver.home.model.HomePageInfo
import kotlinx.coroutines.Job

/**
 * The home page's data requests: the one running now and the one parked to run again.
 */
object HomeRepository {

    interface Callback {
        fun onRequestFinish(homePageInfo: HomePageInfo)
    }

    @Volatile
    var activeRequest: Job? = null

    @Volatile
    var pendingRequest: Job? = null
}
