package com.peltelin.driver.home.component.mainview.viewholder.msg

import android.view.View

/**
 * A normal message card: the weak message card's layout and behaviour.
 */
open class HomeNormalMsgViewHolder(itemView: View) : HomeWeakMsgViewHolder(itemView)
