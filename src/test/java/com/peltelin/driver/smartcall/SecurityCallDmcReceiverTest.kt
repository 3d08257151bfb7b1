/*
 * Tests how a security call pushed as a DMC message of type 990005 is handled. With RECORD_AUDIO
 * granted and an activity in front, the call adds a CallIngLayout to that activity's content and
 * marks SmartCallBusinessService busy. While busy, further or null pushes add nothing. The
 * messages button opens MsgBoxActivity, and hang-up uploads a HANG_UP status, clears busy and
 * removes the layout. Without the permission, a NO_PERMISSION status goes to /dUploadCallStatus
 * instead. With no live activity, the call is dropped.
 */
package com.peltelin.driver.smartcall

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.smartcall.CallStatus
import com.didi.sdk.business.core.msg.msgbox.MsgBoxActivity
import com.didi.sdk.business.core.smartcall.api.SmartCallBusinessService
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.foundation.net.NetManager
import com.didichuxing.foundation.spi.ServiceLoader
import com.peltelin.driver.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SecurityCallDmcReceiverTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val entity = SecurityCallEntity("o1", "p1", 2)

    @Before
    fun setUp() {
        server.start()
        System.setProperty(NetManager.SERVER_PROPERTY, server.url("/").toString())
        // Busy is state held by the service, so every test starts from not busy.
        SmartCallBusinessService.getInstance().isBusy = false
    }

    @After
    fun tearDown() {
        System.clearProperty(NetManager.SERVER_PROPERTY)
        server.shutdown()
    }

    /** Pushes a call to the listener that the push side finds for type 990005. */
    @Suppress("UNCHECKED_CAST")
    private fun push(entity: SecurityCallEntity?) {
        // The loader yields the listener without its payload type, so it is cast to take
        // SecurityCallEntity. single also checks that exactly one listener claims 990005.
        val listener = ServiceLoader.load(DmcDiPushListener::class.java)
            .single { 990005 in it.getTargetMsgTypes() } as DmcDiPushListener<SecurityCallEntity>
        listener.onReceived(DmcMsg(990005, entity))
        // Idling the main looper lets work the listener posted there run before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Counts CallIngLayout children directly under the content root, so a second overlay would
     * show up as 2.
     */
    private fun calls(activity: FragmentActivity) =
        activity.findViewById<ViewGroup>(android.R.id.content)!!.let { root ->
            (0 until root.childCount).count { root.getChildAt(it) is CallIngLayout }
        }

    @Test
    fun aCallIsShownOnceWhileBusyUntilHungUp() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        push(entity)
        assertTrue(SmartCallBusinessService.getInstance().isBusy)
        push(SecurityCallEntity("o2", "p2", 2))
        // A null entity is also ignored while a call is showing.
        push(null)
        assertEquals(1, calls(activity))
        // Showing a call makes no status upload.
        assertEquals(0, server.requestCount)

        // The messages button leaves the call showing and only starts MsgBoxActivity.
        activity.findViewById<View>(R.id.smart_call_messages).performClick()
        assertEquals(MsgBoxActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        server.enqueue(MockResponse().setBody("{\"errno\":0}"))
        activity.findViewById<View>(R.id.smart_call_hang_up).performClick()
        // Waits up to five seconds for the hang-up upload, and the !! fails the test at once if
        // none arrives.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("oid=o1&phone_id=p1&phone_type=2&status=${CallStatus.Status.HANG_UP.code}", request.body.readUtf8())
        // Busy is cleared and the layout removed, so the next call, from another order, is shown
        // again.
        assertFalse(SmartCallBusinessService.getInstance().isBusy)
        assertEquals(0, calls(activity))
        push(SecurityCallEntity("o2", "p2", 2))
        assertEquals(1, calls(activity))
    }

    @Test
    fun withoutPermissionTheStatusIsUploaded() {
        server.enqueue(MockResponse().setBody("{\"errno\":0}"))
        // With the permission denied, the status is uploaded instead of the call being shown, and
        // busy stays false.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        push(entity)
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/dUploadCallStatus", request.path)
        assertEquals("oid=o1&phone_id=p1&phone_type=2&status=${CallStatus.Status.NO_PERMISSION.code}", request.body.readUtf8())
        assertFalse(SmartCallBusinessService.getInstance().isBusy)
    }

    @Test
    fun withoutAPageInFrontTheCallIsDropped() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The only activity is built and then destroyed, so the push has no page in front to show
        // the call on, and busy stays false.
        Robolectric.buildActivity(FragmentActivity::class.java).setup().destroy()
        push(entity)
        assertFalse(SmartCallBusinessService.getInstance().isBusy)
    }
}
