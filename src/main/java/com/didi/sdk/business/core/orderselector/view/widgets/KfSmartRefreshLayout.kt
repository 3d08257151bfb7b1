/*
 * Extends SmartRefreshLayout so an auto refresh can run as animation only, and so a result tip can
 * be shown while the header stays pulled down. autoRefreshAnimationOnly sets mAnimOnlyFlag, and
 * the next finishRefresh clears it and posts the real finish to the main thread after a delay.
 * animSpinner takes over delayed spinner animations once a RefreshResultView is set and wants to
 * show. It stops the rebound, holds the header at the tip height, shows the tip, and hides it when
 * the delayed retraction begins.
 */
package com.didi.sdk.business.core.orderselector.view.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import com.didi.sdk.business.core.orderselector.R
import com.didi.sdk.tools.utils.ThreadUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

class KfSmartRefreshLayout : SmartRefreshLayout {

    /**
     * Set only by autoRefreshAnimationOnly and cleared by the next finishRefresh, so one finish
     * call is deferred per animation-only refresh.
     */
    private var mAnimOnlyFlag = false
    private var mRefreshResultView: RefreshResultView? = null

    /**
     * Its height sets how far the header stays pulled, shouldShow gates the tip path, and the show
     * and hide callbacks bracket the held period.
     */
    interface RefreshResultView {

        fun getHeight(): Int

        fun shouldShow(): Boolean

        fun onShowTips()

        fun onHideTips()
    }

    constructor(context: Context?) : super(context) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    private fun initViews() {
    }

    @Suppress("UNUSED")
    fun setRefreshResultView(refreshResultView: RefreshResultView?) {
        mRefreshResultView = refreshResultView
    }

    override fun autoRefreshAnimationOnly(): Boolean {
        mAnimOnlyFlag = true
        // Calls autoRefresh(delay, duration, dragRate, animationOnly) with a delay of 0 when H is
        // true, else 400, and with animationOnly set to true.
        return autoRefresh(if (H) 0 else 400, twohundredtwentyfournmlqpywe, 1.15f, true)
    }

    override fun finishRefresh(delayed: Int, success: Boolean, noMoreData: Boolean?): RefreshLayout {
        if (mAnimOnlyFlag) {
            mAnimOnlyFlag = false
            // The real finish waits twohundredtwentyfourjpxgj plus twohundredtwentyfournmlqpywe,
            // the duration passed by autoRefreshAnimationOnly, while this is returned at once so
            // chained calls still work.
            ThreadUtils.runOnMainThreadDelayed({
                super.finishRefresh(delayed, success, noMoreData)
            }, (twohundredtwentyfourjpxgj + twohundredtwentyfournmlqpywe).toLong())
            return this
        }
        return super.finishRefresh(delayed, success, noMoreData)
    }

    override fun animSpinner(endSpinner: Int, startDelay: Int, interpolator: Interpolator, duration: Int): ValueAnimator? {
        // With no tip view set, the call is passed on unchanged.
        val refreshResultView = mRefreshResultView ?: return super.animSpinner(endSpinner, startDelay, interpolator, duration)
        if (!refreshResultView.shouldShow()) {
            // With the tip not wanted, startDelay is dropped to 0, so the spinner moves at once.
            return super.animSpinner(endSpinner, 0, interpolator, duration)
        }

        // Only a positive startDelay enters the tip path.
        if (startDelay <= 0) {
            return super.animSpinner(endSpinner, startDelay, interpolator, duration)
        }

        // If endSpinner already equals twohundredtwentyfourxdqame, no animation is started and
        // null is returned.
        if (twohundredtwentyfourxdqame != endSpinner) {
            // 1. 快速停止掉原来的动画
            reboundAnimator?.apply {
                setDuration(0)
                cancel()
            }
            reboundAnimator = null
            P = null
            z.twohundredtwentyfourvwolbcwt(0, false)
            if (twohundredtwentyfourxdqame == 0 && A !== RefreshState.None && !A.isOpening && !A.isDragging) {
                twohundredtwentyfourvwolbcwt(RefreshState.None)
            } else if (A != B) {
                setViceState(A)
            }

            // 2. 将下拉到停留在提示所需的距离
            val height = refreshResultView.getHeight()
            // A height of 0 or less falls back to R.dimen._40_dp, so getHeight() returning 0 still
            // holds the header 40dp down.
            z.twohundredtwentyfourvwolbcwt(if (height > 0) height else resources.getDimensionPixelSize(R.dimen._40_dp), true)

            // 3. 添加动画状态监听,用于展示提示语
            val valueAnimator = super.animSpinner(0, startDelay, interpolator, duration)
            // The retraction targets 0 rather than endSpinner, and this listener hides the tip
            // once startDelay has passed and it starts.
            valueAnimator?.let {
                it.addListener(object  : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        mRefreshResultView?.onHideTips()
                    }
                })
            }
            // Runs before the delayed animation starts, so the tips show while the header holds
            // and the onHideTips listener above hides them as it retracts.
            mRefreshResultView?.onShowTips()
        }

        // 4. 进入显示提示语阶段
        return null
    }

    override fun keyboardNavigationClusterSearch(
        currentCluster: View?,
        direction: Int
    ): View {
        // Always returns the layout itself, whatever the cluster and direction.
        return this
    }

}
