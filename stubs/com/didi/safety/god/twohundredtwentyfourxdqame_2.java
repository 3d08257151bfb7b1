package com.didi.safety.god;

import org.json.JSONObject;

/** Stand-in for the safety SDK's URL handler under its hidden name (outside SDK): told of a URL or a JSON. */
public interface twohundredtwentyfourxdqame_2 {

    void twohundredtwentyfourvwolbcwt(String url);

    void twohundredtwentyfourvwolbcwt(JSONObject jsonObject);
}
