/*
 * A fragment whose whole view is the pop-up's title in centred black text on white; tapping it
 * removes the fragment from its parent manager.
 */
package com.didi.sdk.business.core.dispatch.component

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData

/** Shows a pop-up's title over the page; a tap closes it. */
class PopInfoFragment(private val ctx: Context, private val popInfo: DispatchDmcData.PopInfo?) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TextView(ctx).apply {
            // A null popInfo or a null title leaves the text empty.
            text = popInfo?.title
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
            setBackgroundColor(Color.WHITE)
            // commitAllowingStateLoss lets the removal go through even after the activity has
            // saved its state, where commit() would throw; such a removal can be lost when the
            // state is restored.
            setOnClickListener { parentFragmentManager.beginTransaction().remove(this@PopInfoFragment).commitAllowingStateLoss() }
        }
    }
}
