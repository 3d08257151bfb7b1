/*
 * Builds analytics trackers and their extra-parameter maps. track makes a PTracker with a fixed
 * SDK name and version, and the other methods attach the current xenv from PkgDownloadCore.config.
 */
package com.didichuxing.pkg.download.report

import android.text.TextUtils

import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.TrackInfo
import com.didichuxing.pkg.download.core.PkgDownloadCore

import java.util.HashMap

/**
 * <pre>
 *     desc  :  埋点
 * </pre>
 */
internal object TrackReporter {

    /**
     * Returns a new map on each call, and o_pkgtype is added only for a non-empty pkgType. For
     * example, null or "" gives a map holding only o_xenv.
     */
    internal fun getExtraMap(pkgType: String?): HashMap<String, Any> {
        val extraMap = HashMap<String, Any>()
        if (!pkgType.isNullOrEmpty()) {
            extraMap["o_pkgtype"] = pkgType
        }
        extraMap["o_xenv"] = PkgDownloadCore.config.xenv
        return extraMap
    }

    /**
     * A null or empty argument is skipped, so that TrackInfo field keeps its default.
     */
    internal fun track(moduleName: String? = null, moduleVersion: String? = null, resource: String? = null): PTracker {
        val trackInfo = TrackInfo()
        trackInfo.sdkName = "Offline"
        trackInfo.sdkVersion = "1.7.0"
        if (!TextUtils.isEmpty(moduleName)) {
            trackInfo.module = moduleName
        }
        if (!TextUtils.isEmpty(moduleVersion)) {
            trackInfo.moduleVersion = moduleVersion
        }
        if (!TextUtils.isEmpty(resource)) {
            trackInfo.resource = resource
        }
        return PTracker(trackInfo)
    }

    /**
     * The extras hold only o_xenv and never o_pkgtype, unlike getExtraMap.
     */
    internal fun trackNoPkgCommonEngineStart(track: PTracker, indicator: EngineItem.CommonIndicator) {
        val extraMap = HashMap<String, Any?>()
        extraMap["o_xenv"] = PkgDownloadCore.config.xenv
        track.indicatorStart(indicator, extraMap)
    }

    /**
     * errorMsg defaults to "" and errorCode defaults to 0 when the caller passes neither.
     */
    internal fun trackNoPkgCommonEngineEnd(track: PTracker, indicator: EngineItem.CommonIndicator, success: Boolean, errorMsg: String = "",
                                  errorCode: Int = 0) {
        val extraMap = HashMap<String, Any?>()
        extraMap["o_xenv"] = PkgDownloadCore.config.xenv
        track.indicatorResult(indicator, success, errorMsg, errorCode, extraMap)
    }

}
