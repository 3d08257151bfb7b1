/*
 * Drives DrunkReportHelper against a MockWebServer that NetManager is pointed at through a system
 * property. requestWhenWaitPassenger posts to /dGetDrunkReportInfo and calls back with the
 * question data on errno 0, or with a failure otherwise. report posts the order, question and
 * answer as form fields. With the trip page callback, a success is also broadcast as
 * ACTION_TRIP_DRUNK_REPORT_SUCCEED. Results arrive asynchronously, so the tests poll while idling
 * the main looper. The result model's defaults are checked on their own.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import android.os.Looper
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.foundation.net.NetManager
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrunkReportHelperTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<Any>()

    @Before
    fun setUp() {
        server.start()
        // Set before any request so that NetManager sends to the mock server. It is cleared in
        // tearDown so later tests do not inherit it.
        System.setProperty(NetManager.SERVER_PROPERTY, server.url("/").toString())
        ContextProviderService.getInstance().init(app)
    }

    @After
    fun tearDown() {
        System.clearProperty(NetManager.SERVER_PROPERTY)
        server.shutdown()
    }

    /**
     * Polls for up to five seconds, idling the main looper between sleeps so callbacks posted to
     * it can run. On timeout it returns quietly and leaves the failure to the next assertion.
     */
    private fun awaitEvents(count: Int) {
        val end = System.currentTimeMillis() + 5000
        while (events.size < count && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private val infoCallback = object : DrunkReportHelper.RequestReportInfoCallback {
        override fun onGetReportInfo(info: DrunkReportInfo.Data) {
            // Records only the question id, which the first response supplies as q1.
            events += info.questionId!!
        }

        override fun onGetReportInfoFailed() {
            events += "info failed"
        }
    }

    private val reportCallback = object : DrunkReportHelper.TripInfoPageReportCallback() {
        override fun onReportSucceed(info: DrunkReportResult.Data) {
            // The base callback's own success handling still runs through the super call before
            // the event is recorded.
            super.onReportSucceed(info)
            events += info
        }

        override fun onReportFailed() {
            events += "report failed"
        }
    }

    @Test
    fun requestsTheQuestionInfo() {
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"question_id":"q1","content":"Drunk?"}}"""))
        // The second request gets errno 1001, which the helper reports through
        // onGetReportInfoFailed.
        server.enqueue(MockResponse().setBody("""{"errno":1001}"""))
        DrunkReportHelper.requestWhenWaitPassenger("o1", infoCallback)
        awaitEvents(1)
        DrunkReportHelper.requestWhenWaitPassenger("o1", infoCallback)
        awaitEvents(2)
        assertEquals(listOf("q1", "info failed"), events)
        // takeRequest returns the first recorded request, so only the first call's path is checked
        // here.
        assertEquals("/dGetDrunkReportInfo", server.takeRequest().path)
    }

    @Test
    fun aReportOnTheTripPageBroadcastsItsSuccess() {
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"content":"Thanks","show_time":5}}"""))
        DrunkReportHelper.report("o1", "q1", "1", reportCallback)
        awaitEvents(1)
        val data = events.single() as DrunkReportResult.Data
        // show_time 5 comes back unchanged. Compare resultDefaults below, where -1 or null falls
        // back to 3.
        assertEquals(listOf("Thanks", 5), listOf(data.getContentOrDefault(), data.getShowDurationOrDefault()))
        // The form body carries the order id, question id and answer in the order oid,
        // question_id, answer_type.
        assertEquals("oid=o1&question_id=q1&answer_type=1", server.takeRequest().body.readUtf8())
        assertEquals(
            DrunkReportHelper.ACTION_TRIP_DRUNK_REPORT_SUCCEED,
            shadowOf(app).broadcastIntents.single().action
        )
    }

    @Test
    fun aReportWithAnEmptyArgumentOrAnErrorFails() {
        // An empty question id fails synchronously. The callback runs before any request is made,
        // so no await is needed and the server sees nothing.
        DrunkReportHelper.report("o1", "", "1", reportCallback)
        assertEquals(listOf("report failed"), events)
        assertEquals(0, server.requestCount)

        // A 500 status fails the report even though the body carries an errno, and no success
        // broadcast is sent.
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"errno":500}"""))
        DrunkReportHelper.report("o1", "q1", "1", reportCallback)
        awaitEvents(2)
        assertEquals(listOf("report failed", "report failed"), events)
        assertEquals(0, shadowOf(app).broadcastIntents.size)
    }

    @Test
    fun resultDefaults() {
        // A null content falls back to the string resource, and a show time of -1 falls back to 3.
        val data = DrunkReportResult.Data(null, null, -1)
        assertEquals(app.getString(R.string.hh_main_drunk_report_succeed_tips), data.getContentOrDefault())
        assertEquals(3, data.getShowDurationOrDefault())
        // An empty content string is kept as it is, while a null show time also falls back to 3.
        val empty = DrunkReportResult.Data(null, "", null)
        assertEquals(listOf("", 3), listOf(empty.getContentOrDefault(), empty.getShowDurationOrDefault()))
    }
}
