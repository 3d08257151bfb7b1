/*
 * Holds the fixed values the offline-package download code shares: file and directory names, API
 * paths, update hosts for the normal, pre-release and debug environments, a polling interval, a
 * log tag, and error identifiers.
 */
package com.didichuxing.pkg.download.config

object PkgConstant {

    /**
     * 调试常量
     *
     */
    const val DEBUG_API_URL = "/debug"

    /**
     * 本地配置表文件名
     *
     */
    const val LOCAL_CONFIG_NAME = "offline_pkg.conf"

    /**
     * 本地压缩包文件名
     *
     */
    const val LOCAL_ZIP_NAME = "pkgs.zip"
    /**
     * String error identifiers, kept apart from the integer error codes further down.
     */
    const val ERROR_MERGE_ZIP = "error_merge_zip"
    const val ERROR_IO_ZIP = "error_io_zip"

    /**
     * 请求更新接口
     *
     */
    const val UPDATE_API_URL = "/pkgs/getUpdates"

    /**
     * 更新主机地址
     *
     */
    const val UPDATE_HOST = "https://offline-pkg.example"

    /**
     * 预发前缀
     *
     */
    const val UPDATE_HOST_PRE = "https://offline-pkg-pre.example"

    /**
     * 更新主机地址
     *
     * 调试
     *
     */
    const val UPDATE_HOST_DEBUG = "https://offline-pkg-dev.example"

    /**
     * 后台轮询时长
     *
     */
    const val INTERVAL = 60


    /**
     * 缓存路径
     *
     */
    const val CACHE_DIR = "pkgdownload"

    /**
     * temp
     */
    const val TEMP_CACHE_DIR = "pkgsdownload_temp"

    /**
     * 日志tag
     *
     */
    const val LOG_NAME = "pkgdownload"

    /**
     * 压缩包错误code
     */
    const val ERROR_HIT_ZIP = -39978

    const val ERROR_HIT_ZIP_NO_LATEST = -29977
    const val ERROR_HIT_ZIP_NO_EXISTS = -49977

    /**
     * 解压错误code
     *
     */
    const val ERROR_UNZIP = -19977

    const val ERROR_DELETE_ZIP = -39977

    const val ERROR_IO_ZIP_CODE = -59977
    /**
     * Every integer error code in this object is negative and no two share a value, so a new code
     * needs a value that is not already taken.
     */
    const val HTTP_ERROR_CODE = -9977

    const val ERROR_MERGE_ZIP_CODE = -69977


    const val ERROR_HIT_MAGIC_EXCEPTION = -39980

    /**
     * SDK init 异常
     */
    const val ERROR_SDK_INIT_CODE = -39979
}
