/*
 * Places child views in rows. Measuring and layout use the same wrapping rule, so children land
 * where they were measured. setTags rebuilds the children through the adapter. Margins are not
 * read, so tags sit edge to edge unless their own views add space.
 */
package com.didi.sdk.tools.widgets.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Lays its tags out left to right, wrapping onto a new line when one is full; the adapter makes each tag's view. */
public class TagFlowLayout extends ViewGroup {

    /** Makes and binds the view of each tag. */
    public interface ITagFlowAdapter {
        void onBind(View itemView, ITag tag);

        View onCreateView(ViewGroup parent);
    }

    private ITagFlowAdapter adapter;

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(ITagFlowAdapter adapter) {
        this.adapter = adapter;
    }

    /** Shows one view per tag, in order, in place of the ones shown before. */
    public void setTags(List<? extends ITag> tags) {
        // Clearing first makes each call replace the old tags. A null adapter or list leaves the
        // layout empty.
        removeAllViews();
        if (adapter == null || tags == null) {
            return;
        }
        for (ITag tag : tags) {
            // Each view is added before it is bound, so onBind sees it already attached to this
            // layout.
            View itemView = adapter.onCreateView(this);
            addView(itemView);
            adapter.onBind(itemView, tag);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In UNSPECIFIED mode there is no width limit, so every tag stays on one line.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The check lineWidth > 0 keeps a tag wider than maxWidth on a line of its own rather
            // than leaving an empty line. Example with maxWidth 100 and widths 60, 50, 30 (heights
            // 20, 30, 10): 60+50>100 wraps, so height becomes 20. Then 50+30=80 fits, so that line
            // is 80 wide and 30 high.
            if (lineWidth > 0 && lineWidth + child.getMeasuredWidth() > maxWidth) {
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            // The content width is the widest line reached, which is 80 in the example above.
            width = Math.max(width, lineWidth);
        }
        // The last line is never closed inside the loop, so its height is added here. The example
        // ends at 20+30=50.
        height += lineHeight;
        // resolveSize fits the wanted size, padding included, into the parent's spec: it is capped
        // under AT_MOST and replaced under EXACTLY.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge is taken from the final bounds, not from the measure spec.
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Here x > getPaddingLeft() plays the role of lineWidth > 0 in onMeasure, so lines
            // break at the same tags.
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > right) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
