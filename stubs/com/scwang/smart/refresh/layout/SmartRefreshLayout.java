package com.scwang.smart.refresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Stand-in for the refresh layout library's SmartRefreshLayout (outside library; the build whose hidden member
 * names the app uses is not served). A plain pull-to-refresh layout: the spinner is the content's offset from
 * the top. An auto refresh animates it down to the header height and holds it there while refreshing; a finish
 * shows the finished state for a moment, then animates it back to 0. The member names are the ones the app's
 * subclass uses.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** Whether the layout is attached to a window. */
    protected boolean H;
    /** Duration in ms of the spinner's animations. */
    protected int twohundredtwentyfournmlqpywe = 300;
    /** The spinner in px. */
    protected int twohundredtwentyfourxdqame;
    /** How long in ms the finished state shows before the spinner goes back. */
    protected int twohundredtwentyfourjpxgj = 500;
    /** The auto refresh that is waiting to start, if any. */
    protected Runnable P;
    protected RefreshKernel z = (spinner, isDragging) -> {
        twohundredtwentyfourxdqame = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
        return this.z;
    };
    protected RefreshState A = RefreshState.None;
    protected RefreshState B = RefreshState.None;
    protected ValueAnimator reboundAnimator;

    private final int headerHeight;
    private final Interpolator interpolator = new DecelerateInterpolator();

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The header height is fixed at 100dp here. The library starts from that default but can
        // take the height from attributes or from the header.
        headerHeight = (int) (100 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        H = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        H = false;
        super.onDetachedFromWindow();
    }

    /** Sets the state (and the vice state with it). */
    protected void twohundredtwentyfourvwolbcwt(RefreshState state) {
        A = state;
        B = state;
    }

    protected void setViceState(RefreshState state) {
        B = state;
    }

    @Override
    public boolean autoRefreshAnimationOnly() {
        return autoRefresh(H ? 0 : 400, twohundredtwentyfournmlqpywe, 1f, true);
    }

    /**
     * After delayed ms, animates the spinner to the header height times dragRate and enters Refreshing. The
     * stand-in has no refresh listener, so animationOnly changes nothing. False when a refresh is under way.
     */
    public boolean autoRefresh(int delayed, int duration, float dragRate, boolean animationOnly) {
        if (A != RefreshState.None) {
            return false;
        }
        Runnable start = new Runnable() {
            @Override
            public void run() {
                if (P != this) {
                    return;
                }
                P = null;
                twohundredtwentyfourvwolbcwt(RefreshState.PullDownToRefresh);
                // Here the spinner stays at headerHeight times dragRate, and the state goes
                // straight from PullDownToRefresh to Refreshing. The library passes through
                // ReleaseToRefresh and settles the spinner back at the header height.
                ValueAnimator animator = animSpinner((int) (headerHeight * dragRate), 0, interpolator, duration);
                if (animator == null) {
                    twohundredtwentyfourvwolbcwt(RefreshState.Refreshing);
                    return;
                }
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (A == RefreshState.PullDownToRefresh) {
                            twohundredtwentyfourvwolbcwt(RefreshState.Refreshing);
                        }
                    }
                });
            }
        };
        P = start;
        if (delayed > 0) {
            postDelayed(start, delayed);
        } else {
            start.run();
        }
        return true;
    }

    /** After delayed ms a refresh under way finishes: the finished state shows, then the spinner goes back. */
    public RefreshLayout finishRefresh(int delayed, boolean success, Boolean noMoreData) {
        // The success and noMoreData arguments are ignored here. The library passes success on to
        // the header's finish and, when noMoreData is true, marks that there is no more data.
        postDelayed(() -> {
            if (A == RefreshState.Refreshing) {
                twohundredtwentyfourvwolbcwt(RefreshState.RefreshFinish);
                animSpinner(0, twohundredtwentyfourjpxgj, interpolator, twohundredtwentyfournmlqpywe);
            }
        }, Math.max(delayed, 0));
        return this;
    }

    /**
     * Animates the spinner to endSpinner after startDelay ms; back at 0 a finished refresh ends. Null when the
     * spinner is there already.
     */
    protected ValueAnimator animSpinner(int endSpinner, int startDelay, Interpolator interpolator, int duration) {
        if (twohundredtwentyfourxdqame == endSpinner) {
            return null;
        }
        if (reboundAnimator != null) {
            reboundAnimator.cancel();
        }
        P = null;
        ValueAnimator animator = ValueAnimator.ofInt(twohundredtwentyfourxdqame, endSpinner);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> z.twohundredtwentyfourvwolbcwt((int) a.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (reboundAnimator == animation) {
                    reboundAnimator = null;
                }
                if (twohundredtwentyfourxdqame == 0 && A == RefreshState.RefreshFinish) {
                    twohundredtwentyfourvwolbcwt(RefreshState.None);
                }
            }
        });
        reboundAnimator = animator;
        animator.start();
        return animator;
    }
}
