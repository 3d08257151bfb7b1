/*
 * Exercises the ExtFunctionUtil extensions, brought into scope with with(): they resolve resource
 * strings and colours, parse colours with a fallback, convert dp to px, inflate a layout and fetch
 * an activity's view model while running a setup block on it.
 */
package com.didi.sdk.foundation.tools

import android.content.res.Resources
import android.graphics.Color
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.didi.sdk.foundation.map.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtFunctionUtilTest {

    class CountModel : ViewModel() {
        /**
         * Counts how many times a setup block ran on this model.
         */
        var configured = 0
    }

    @Test
    fun resolvesResourcesSizesViewsAndViewModels() {
        with(ExtFunctionUtil()) {
            assertEquals("2 min 5 s", R.string.common_txt_minute_second.getAsString(2, 5))
            // Resource id 0 gives an empty string, and an id of -1 gives colour 0, rather than
            // failing.
            assertEquals("", 0.getAsString())
            assertEquals(Color.BLACK, android.R.color.black.getAsColor())
            assertEquals(0, (-1).getAsColor())
            assertEquals(Color.RED, "#FF0000".parseAsColor())
            // Text that isn't a colour, and null, both give back the fallback 7.
            assertEquals(7, "red-ish".parseAsColor(7))
            assertEquals(7, (null as String?).parseAsColor(7))
            // dp2px multiplies by the system density and truncates the result to an int.
            assertEquals((10 * Resources.getSystem().displayMetrics.density).toInt(), 10.dp2px())
            assertTrue(android.R.layout.simple_list_item_1.inflate() is TextView)

            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val model = activity.getSelfViewModel<CountModel> { configured++ }
            // Both calls return the same model, yet configured ends at 2, so the setup block runs
            // on every call, not only when the model is created.
            assertSame(model, getViewModel<CountModel>(activity) { configured++ })
            assertEquals(2, model.configured)
        }
    }
}
