package com.didichuxing.pkg.download.http

/**
 * The host's HTTP client for the download SDK.
 */
interface IHttpAdapter
