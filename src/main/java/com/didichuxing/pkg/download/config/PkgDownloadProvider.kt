/*
 * Declares what the host app must hand to the download code: application, city id, token, HTTP
 * adapter, logger, update host, poll interval and environment tag, several of which may be null.
 */
package com.didichuxing.pkg.download.config

import android.app.Application

import com.didichuxing.foundation.util.annotation.Keep
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger

@Keep
interface PkgDownloadProvider {
    fun getApplication(): Application
    fun getCityId(): String?
    fun getToken(): String?
    fun getHttpAdapter(): IHttpAdapter?
    fun getLogger(): Logger
    fun getUpdateHost(): String?
    fun pollInterval(): Int?
    fun getXenv(): String
}
