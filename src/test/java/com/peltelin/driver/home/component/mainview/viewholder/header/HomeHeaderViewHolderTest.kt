/*
 * Checks HomeHeaderViewHolder under Robolectric. A full bind writes the header title, and a
 * partial bind keyed by KEY_TITLE replaces it. A bind whose item does not match throws only while
 * the application is flagged debuggable. The holder is built once per test instance against a
 * FrameLayout parent, and title reads the text back from its HomeHeaderContainerView.
 */
package com.peltelin.driver.home.component.mainview.viewholder.header

import android.content.pm.ApplicationInfo
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.didi.sdk.business.api.ContextProviderService
import com.peltelin.driver.home.component.mainview.HomeListAdapter
import com.peltelin.driver.home.component.mainview.widgets.header.HomeHeaderContainerView
import com.peltelin.driver.home.model.HomePageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeHeaderViewHolderTest {

    private val app = RuntimeEnvironment.getApplication()
    private val holder = HomeHeaderViewHolder.build(LayoutInflater.from(app), FrameLayout(app))
    /**
     * A getter, so each read sees the current text rather than the text at construction.
     */
    private val title get() = (holder.itemView as HomeHeaderContainerView).titleView.text.toString()

    @Test
    fun bindsTheHeaderAndForwardsPartialBinds() {
        holder.bind(HomeListAdapter.ItemData(0, HomePageInfo.HeaderInfo("Today")), 0)
        assertEquals("Today", title)
        holder.bindPartial(mapOf(HomeHeaderContainerView.KEY_TITLE to "Later"))
        assertEquals("Later", title)
    }

    @Test
    fun aMismatchedItemThrowsOnlyWhenChecksAreAllowed() {
        // The context provider gets the same application whose debuggable flag is flipped below.
        ContextProviderService.getInstance().init(app)
        holder.bind(HomeListAdapter.ItemData(0, HomePageInfo.HeaderInfo("Today")), 0)
        // With the debuggable bit cleared, an item of type 3 is ignored instead of thrown on, so
        // the title stays at Today.
        app.applicationInfo.flags = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        holder.bind(HomeListAdapter.ItemData(3, HomePageInfo.HeaderInfo("Other")), 0)
        assertEquals("Today", title)

        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        // With the bit set, a type 0 item carrying a String instead of a HeaderInfo throws, and
        // the message quotes the type.
        val e = assertThrows(IllegalStateException::class.java) {
            holder.bind(HomeListAdapter.ItemData(0, "not a header"), 0)
        }
        assertEquals("The type(0) mismatch, expect type is 0", e.message)
    }
}
