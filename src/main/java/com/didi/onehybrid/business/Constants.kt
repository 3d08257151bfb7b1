/*
 * Shared compile-time constants for the business layer: query and parameter keys, cache directory
 * names and limits, log levels, priority numbers, tracking event names and codes, string error
 * codes, a JavaScript template for page metrics, and a sampling rate.
 */
package com.didi.onehybrid.business

// 版本号
const val BUILD_VERSION_CODE: Int = 202206


const val FUSION_SOURCE_KEY = "fusion_source"
const val PATH_KEY = "path"
const val FROM_KEY = "from"
const val NET_KEY = "net"
/**
 * ENABLED_FLAG is the string "1", not a Boolean or Int, so flag values are compared as text.
 */
const val ENABLED_FLAG = "1"
const val DEFAULT_VERSION = "0"
//Web容器的 UA
const val USER_AGENT = "FusionKit/2.0.0"

const val FUSION_CACHE_DIR = "fusioncache"
const val CACHE_DIR_NAME = "cache"

// 150 MB
const val MAX_CACHE_SIZE: Long = (150 * 1024 * 1024).toLong()
const val MAX_ENTRY_COUNT = 11

const val LEVEL_INFO = 1
const val LEVEL_WARNING = 2

const val ZERO_FLOAT_VALUE =0f
const val STATE_ACTIVE = 1
const val NONE_VALUE = 0

/**
 * The numbers do not follow the order of the names: the default is 1, below HIGH's 2, and then
 * MEDIUM is 3, LOW is 4 and LOWEST is 5.
 */
const val PRIORITY_MEDIUM = 3
const val PRIORITY_HIGH = 2
const val PRIORITY_LOW = 4
const val PRIORITY_LOWEST = 5
const val DEFAULT_PRIORITY = 1

const val URL_SENSITIVE_PARAM_KEY = "fusion_url_sensitive_param"
const val OFFLINE_EVENT_TYPE_KEY = "fusion_offline_event_type"
const val PARAM_VALUE_KEY = "param_value"
const val PARAM_KEY_NAME = "param_key"
const val PARAM_NAME = "param"

const val ACCESS_CONTROL_ALLOW_ORIGIN = "Access-Control-Allow-Origin"
// 埋点事件 ID
const val SENSITIVE_PARAM_MONITOR_NAME = "tech_sensitive_param_monitor"
const val OFFLINE_EVENT_NAME = "fusion_offline_event"
const val PERFORMANCE_EVENT_NAME = "tech_fusion_web_performace"


const val OMEGA_SENSITIVE_EVENT_CODE = 10023

const val WEB_DELEGATE_NAME = "webDelegate"
const val WEB_ASSEMBLER_NAME = "webAssembler"

// 注入页面的 FKMetrics 脚本模板
const val FK_METRICS_JS = "javascript:(function () { \n                             window.FKMetrics={}; \n                              window.FKMetrics.webviewLoadTime = %s;\n                               window.FKMetrics.behavior_id='%s'; \n                               window.FKMetrics.launch_state='%s'; \n                               window.FKMetrics.net_state='%s'; \n                               window.FKMetrics.brand='%s'; \n                               window.FKMetrics.async_load='%s'; \n                               window.FKMetrics.login_state='%s'; \n                               window.FKMetrics.prior_start_web='%s'; \n                              })();"
const val OFFLINE_VALUE = "offline"

// 错误状态码
const val ERROR_CODE_CALLBACK = "400"
/**
 * All error codes are strings rather than Ints, so they compare as text.
 */
const val ERROR_CODE_INVALID_ARGUMENTS ="401"
const val ERROR_CODE_NO_INTERFACE = "402"
const val ERROR_CODE_NO_MODULE = "403"

// 白屏检测名称
const val WHITE_CHECKER_NAME = "whiteChecker"
const val SAMPLE_RATE = 0.1f

const val DEBUG_MONITOR_ENABLE_KEY = "webview_debug_monitor_enable"
