/*
 * Tests how HomeRepositoryCallback passes a finished home page result to the callback it wraps,
 * then rearranges the request slots on HomeRepository. Each test sets both slots before acting
 * because they are shared state.
 */
package com.peltelin.driver.home

import com.peltelin.driver.home.model.HomePageInfo
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeRepositoryCallbackTest {

    @Test
    fun forwardsTheInfoThenParksTheActiveRequest() {
        val active = Job()
        HomeRepository.activeRequest = active
        HomeRepository.pendingRequest = Job()
        val info = HomePageInfo()
        val seen = mutableListOf<Any?>()
        HomeRepositoryCallback(object : HomeRepository.Callback {
            override fun onRequestFinish(homePageInfo: HomePageInfo) {
                seen.addAll(listOf(homePageInfo, HomeRepository.pendingRequest, HomeRepository.activeRequest))
            }
        }).onRequestFinish(info)

        // Inside the wrapped callback, pendingRequest is already null and activeRequest is still
        // set. So the order is: clear pending, notify, then cancel the active job and move it into
        // pending.
        assertEquals(listOf(info, null, active), seen)
        assertTrue(active.isCancelled)
        assertSame(active, HomeRepository.pendingRequest)
        assertNull(HomeRepository.activeRequest)
    }

    @Test
    fun withoutAnActiveRequestNothingIsParked() {
        HomeRepository.activeRequest = null
        HomeRepository.pendingRequest = Job()
        // A null wrapped callback is accepted, and pendingRequest is still cleared with nothing
        // put in its place.
        HomeRepositoryCallback(null).onRequestFinish(HomePageInfo())
        assertNull(HomeRepository.pendingRequest)
    }
}
