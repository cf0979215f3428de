/*
 * Caps a FrameLayout's height at 60% of the display height, while smaller measure specs pass
 * through unchanged so the layout can still wrap its content below the cap.
 */
package com.cynemex.ai49_version2.util.pickvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * FrameLayout that grows with its content up to 60% of the screen height (the folder list popup).
 */
public class MaxHeightLayout extends FrameLayout {
    private static final float MAX_HEIGHT_RATIO = 0.6f;

    public MaxHeightLayout(Context context) {
        super(context);
    }

    public MaxHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * MAX_HEIGHT_RATIO);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // An unbounded spec, or any size above the cap, becomes AT_MOST the cap. With heightPixels
        // 2000 the cap is 1200, so EXACTLY 1500 turns into AT_MOST 1200, while EXACTLY 800 is kept
        // as it is.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED || heightSize > maxHeight) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
