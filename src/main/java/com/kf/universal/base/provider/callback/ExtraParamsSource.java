/*
 * Supplies a map of extra string parameters, stored through ParamsProvider.registerParamsSource.
 */
package com.kf.universal.base.provider.callback;

import java.util.HashMap;

/**
 * Extra params source
 */
public interface ExtraParamsSource {

    HashMap<String, String> getExtraParams();

}
