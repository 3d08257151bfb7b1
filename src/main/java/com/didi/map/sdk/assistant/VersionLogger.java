/*
 * Sends one V_INFO log line with the module version and app type through Services.Map().
 */
package com.didi.map.sdk.assistant;

import com.didi.map.sdk.assistant.service.Services;

/**
 * 记录模块版本信息
 *
 */
public class VersionLogger {

    public static void logVersion() {
        Services.Map().log("V_INFO",
                "v1:" + AssistantBuildConfig.MODULE_VERSION_NAME + " " + "build_app_type:" + AssistantBuildConfig.APP_TYPE);
    }

}
