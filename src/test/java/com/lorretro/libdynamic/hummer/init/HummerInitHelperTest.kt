/*
 * Checks that building the config keeps the namespace and the HTTP delegate, and that
 * CrossSdkLogger sends lines to a delegate when one is set and to logcat when none is. The test
 * delegate records each call as level, tag and message in lines. The delegate is static, so
 * tearDown clears it for the next test.
 */
package com.lorretro.libdynamic.hummer.init

import com.lorretro.libdynamic.KfDynamicConfig
import com.lorretro.libdynamic.crosslog.CrossSdkLogger
import com.lorretro.libdynamic.net.DynamicNet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HummerInitHelperTest {

    private val lines = mutableListOf<String>()
    private val delegate = object : CrossSdkLogger.LogDelegate {
        override fun info(tag: String?, msg: String?, tr: Throwable?) { lines += "info $tag $msg" }
        override fun debug(tag: String?, msg: String?, tr: Throwable?) { lines += "debug $tag $msg" }
        override fun error(tag: String?, msg: String?, tr: Throwable?) { lines += "error $tag $msg" }
        override fun warn(tag: String?, msg: String?, tr: Throwable?) { lines += "warn $tag $msg" }
    }

    @After
    fun tearDown() {
        CrossSdkLogger.logDelegate = null
    }

    @Test
    fun initialisesTheEngineLoggingThroughTheCrossSdkDelegate() {
        val http = object : DynamicNet.HummerHttpDelegate {}
        val copy = HummerConfig("kf", http).build()
        assertEquals("kf", copy.nameSpace)
        assertSame(http, copy.hummerHttpDelegate)

        CrossSdkLogger.logDelegate = delegate
        // Initialising the engine logs a debug line with the namespace through the delegate. The
        // delegate is set first so that this line is captured.
        HummerInitHelper.init(KfDynamicConfig(RuntimeEnvironment.getApplication(), copy))
        CrossSdkLogger.logError("b")
        // logError passes the same tag used for logcat. That tag ends in a space, which is why two
        // spaces come before b.
        assertEquals(listOf("debug HummerInfo engine ready, namespace=kf", "error [跨端SDK] ->  b"), lines)
    }

    @Test
    fun crossSdkLinesGoToLogcatWithoutADelegate() {
        CrossSdkLogger.logWarning("to logcat")
        assertEquals("to logcat", ShadowLog.getLogsForTag("[跨端SDK] -> ").single().msg)
    }
}
