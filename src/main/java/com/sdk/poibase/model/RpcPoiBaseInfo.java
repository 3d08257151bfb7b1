package com.sdk.poibase.model;

/**
 * A point of interest's data (the assistant's AssistantPanel.getPoiInfo).
 */
public class RpcPoiBaseInfo {
}
