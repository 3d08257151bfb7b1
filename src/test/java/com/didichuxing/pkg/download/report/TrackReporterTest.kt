/*
 * Checks the package download track reporter. getExtraMap builds extra attributes from a package
 * type and the host environment that PkgDownloadCore.init stored from the provider. The engine
 * start and end calls record events that carry the SDK, module and error attributes. The provider
 * stub answers null for everything except the application, a no-op logger and the "online"
 * environment, so init has to run before the reporter reads the environment.
 */
package com.didichuxing.pkg.download.report

import android.app.Application
import com.didi.crossplatform.track.model.EngineItem
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.didichuxing.pkg.download.config.PkgDownloadProvider
import com.didichuxing.pkg.download.core.PkgDownloadCore
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrackReporterTest {

    private val provider = object : PkgDownloadProvider {
        override fun getApplication(): Application = RuntimeEnvironment.getApplication()
        override fun getCityId(): String? = null
        override fun getToken(): String? = null
        override fun getHttpAdapter(): IHttpAdapter? = null
        override fun getLogger(): Logger = object : Logger {}
        override fun getUpdateHost(): String? = null
        override fun pollInterval(): Int? = null
        override fun getXenv(): String = "online"
    }

    @Test
    fun tracksEngineIndicatorsWithTheHostEnvironment() {
        PkgDownloadCore.init(provider)
        assertEquals(mapOf("o_pkgtype" to "h5", "o_xenv" to "online"), TrackReporter.getExtraMap("h5"))
        // An empty package type leaves o_pkgtype out of the map entirely instead of storing an
        // empty value.
        assertFalse(TrackReporter.getExtraMap("").containsKey("o_pkgtype"))

        // The recorded events are cleared first, so the destructuring below sees exactly this
        // test's start and end events in that order.
        OmegaSDK.clearTrackedEvents()
        val tracker = TrackReporter.track("home", "", null)
        val indicator = EngineItem.CommonIndicator("engine")
        TrackReporter.trackNoPkgCommonEngineStart(tracker, indicator)
        TrackReporter.trackNoPkgCommonEngineEnd(tracker, indicator, false, "boom", 3)

        val (start, end) = OmegaSDK.getTrackedEvents()
        assertEquals("engine_start", start.eventId)
        assertEquals("Offline", start.allAttrs["sdk_name"])
        assertEquals("1.7.0", start.allAttrs["sdk_version"])
        assertEquals("home", start.allAttrs["module"])
        // No module version is recorded for this tracker, so the attribute reads as null.
        assertEquals(null, start.allAttrs["module_version"])
        assertEquals("online", end.allAttrs["o_xenv"])
        assertEquals(3, end.allAttrs["error_code"])
        assertEquals("boom", end.allAttrs["error_msg"])
    }
}
