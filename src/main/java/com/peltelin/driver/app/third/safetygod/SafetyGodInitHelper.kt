/*
 * Sets up the com.didi.safety.god library each time init is called. It first picks a numeric style
 * from AppFeatureSwitch and logs it. It then passes the context, a provider backed by
 * LocationService, URL and the style, and finally registers a second callback object.
 */
package com.peltelin.driver.app.third.safetygod

import android.content.Context
import com.didi.safety.god.twohundredtwentyfourrxdawqk_2
import com.didi.safety.god.twohundredtwentyfourxdqame.twohundredtwentyfourxdqame_2
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.ai
import com.didi.sdk.business.api.twohundredtwentyfourdgcpys
import com.peltelin.driver.app.AppFeatureSwitch
import org.json.JSONObject

object SafetyGodInitHelper {

    private const val TAG = "SafetyGodInitHelper"
    private const val URL = "https://security.saas-platform.example"

    @JvmStatic
    fun init(context: Context) {
        // Style is 1 when the switch is enabled and 4 otherwise.
        val style = if (AppFeatureSwitch.isEnabled()) {
            1
        } else {
            4
        }
        twohundredtwentyfourdgcpys.twohundredtwentyfourvwolbcwt().twohundredtwentyfourfhjmsvqaf(TAG, "style is:$style")
        twohundredtwentyfourxdqame_2.twohundredtwentyfourvwolbcwt(
            context,
            object : twohundredtwentyfourrxdawqk_2 {
                // Both numeric callbacks query LocationService on every call, so they return its
                // current values rather than ones fixed at init.
                override fun twohundredtwentyfourvwolbcwt(): Double {
                    return LocationService.getInstance().twohundredtwentyfoursaafkccew()
                }

                override fun twohundredtwentyfourxdqame(): Double {
                    return LocationService.getInstance().twohundredtwentyfoursosdvx()
                }

                override fun twohundredtwentyfourrxdawqk(): String {
                    return ""
                }
            },
            URL,
            style
        )
        twohundredtwentyfourxdqame_2.twohundredtwentyfourvwolbcwt(
            object : com.didi.safety.god.twohundredtwentyfourxdqame_2 {
                // The context given to init is captured here and forwarded with each url, so it
                // stays referenced while this object is held.
                override fun twohundredtwentyfourvwolbcwt(url: String) {
                    ai.twohundredtwentyfourvwolbcwt().twohundredtwentyfourvwolbcwt(context, url)
                }

                override fun twohundredtwentyfourvwolbcwt(jsonObject: JSONObject) {
                }
            }
        )
    }
}
