package com.didi.crossplatform.track;

import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.TrackInfo;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the cross-platform tracking library's tracker (outside SDK): each indicator goes to the
 * analytics record as one event, with the track description and the extra values.
 */
public class PTracker {

    private final TrackInfo info;

    public PTracker(TrackInfo info) {
        this.info = info;
    }

    public void indicatorStart(EngineItem.CommonIndicator indicator, HashMap<String, Object> extra) {
        OmegaSDK.trackEvent(indicator.name + "_start", attrs(extra));
    }

    public void indicatorResult(EngineItem.CommonIndicator indicator, Boolean success, String errorMsg,
            int errorCode, HashMap<String, Object> extra) {
        Map<String, Object> attrs = attrs(extra);
        attrs.put("success", success);
        attrs.put("error_msg", errorMsg);
        attrs.put("error_code", errorCode);
        OmegaSDK.trackEvent(indicator.name + "_result", attrs);
    }

    private Map<String, Object> attrs(Map<String, Object> extra) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("sdk_name", info.sdkName);
        attrs.put("sdk_version", info.sdkVersion);
        attrs.put("module", info.module);
        attrs.put("module_version", info.moduleVersion);
        attrs.put("resource", info.resource);
        if (extra != null) {
            attrs.putAll(extra);
        }
        return attrs;
    }
}
