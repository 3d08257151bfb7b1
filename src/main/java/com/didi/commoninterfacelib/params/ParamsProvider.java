/*
 * Supplies parameters as a map from string keys to values of any type.
 */
package com.didi.commoninterfacelib.params;

import java.util.HashMap;

public interface ParamsProvider {

    HashMap<String, Object> getParams();

}
