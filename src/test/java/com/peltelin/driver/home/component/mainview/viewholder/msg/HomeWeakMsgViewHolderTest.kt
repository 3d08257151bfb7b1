/*
 * Exercises the message card holders. Binding or refreshing fills the title, content and link
 * views from an HHHomeMsg. Both the link text and the whole card then open the message's link with
 * an ACTION_VIEW intent. A message without a Bottom hides the link view, and both clicks start
 * nothing. HomeServeNoticeMsgViewHolder is checked to build with the same view ids and open the
 * link the same way.
 */
package com.peltelin.driver.home.component.mainview.viewholder.msg

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.core.home.msg.HHHomeMsg
import com.peltelin.driver.R
import com.peltelin.driver.home.component.mainview.HomeListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeWeakMsgViewHolderTest {

    private val app = RuntimeEnvironment.getApplication()
    private val withLink = HHHomeMsg("Title", "Text", HHHomeMsg.Bottom("More", "https://h/more"))

    @Before
    fun setUp() = ContextProviderService.getInstance().init(app)

    /**
     * Finds a TextView in the holder's item view and fails at once if the id is not in the
     * inflated layout.
     */
    private fun AbsHomeMsgViewHolder.text(id: Int) = itemView.findViewById<TextView>(id)!!

    /**
     * Pops the next started activity that Robolectric recorded. Each call consumes one intent, and
     * the result is null when nothing was started.
     */
    private fun openedUrl() = shadowOf(app).nextStartedActivity?.let { listOf(it.action, it.dataString) }

    @Test
    fun showsTheMessageAndOpensItsLink() {
        val holder = HomeWeakMsgViewHolder.build(LayoutInflater.from(app), null)
        holder.bind(HomeListAdapter.ItemData(21, withLink), 0)
        assertEquals(listOf("Title", "Text", "More"), listOf(R.id.motorcade_title, R.id.motorcade_content, R.id.click_txt).map { holder.text(it).text.toString() })
        holder.text(R.id.click_txt).performClick()
        assertEquals(listOf(Intent.ACTION_VIEW, "https://h/more"), openedUrl())
        holder.itemView.performClick()
        assertEquals(listOf(Intent.ACTION_VIEW, "https://h/more"), openedUrl())

        // After this refresh the earlier link must be gone, so neither click may reuse it.
        holder.refresh(HHHomeMsg("Plain", "No link", null))
        assertEquals(View.GONE, holder.text(R.id.click_txt).visibility)
        holder.text(R.id.click_txt).performClick()
        holder.itemView.performClick()
        assertNull(openedUrl())

        holder.refresh(withLink)
        assertEquals(View.VISIBLE, holder.text(R.id.click_txt).visibility)
        // The title is overwritten by hand, then the holder is refreshed with an equal copy. This
        // checks that an equal message leaves the views untouched.
        holder.text(R.id.motorcade_title).text = "shown"
        holder.refresh(withLink.copy())
        assertEquals("shown", holder.text(R.id.motorcade_title).text.toString())
    }

    @Test
    fun theServeNoticeCardBuildsFromTheSameLayout() {
        val holder = HomeServeNoticeMsgViewHolder.build(LayoutInflater.from(app), null)
        holder.refresh(withLink)
        assertEquals("More", holder.text(R.id.click_txt).text.toString())
        holder.itemView.performClick()
        assertEquals(listOf(Intent.ACTION_VIEW, "https://h/more"), openedUrl())
    }
}
