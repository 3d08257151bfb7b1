/*
 * Declares what an assistant panel must offer: showing or hiding it, optionally with a one-shot
 * expand callback, its text and place details, selection and dismissal.
 */
package com.didi.map.sdk.assistant.business;

import com.didi.map.sdk.assistant.ExpandCallback;
import com.didi.map.sdk.assistant.orange.Latlng;
import com.sdk.poibase.model.RpcPoiBaseInfo;

public interface AssistantPanel {

    void setVisible(boolean visible);

    void setVisibleWithOptions(boolean visible, ExpandCallback oneShotCallback);

    String getTitle();

    String getSubtitle();

    String getType();

    String getName();

    Latlng getLocation();

    RpcPoiBaseInfo getPoiInfo();

    void setSelected(boolean selected);

    void dismiss();
}
