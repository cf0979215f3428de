/*
 * Reserves a strip to the right of and below every grid cell and paints both strips light grey.
 * Each gap between cells is therefore covered by the cell to its left or the cell above it.
 */
package com.cynemex.ai49_version2.util.pickvideo.itemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a 2 dp light grey line to the right of and below each grid cell.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSize;
    private final Paint mPaint = new Paint();

    public DividerGridItemDecoration(Context context) {
        // 2 dp rounded to pixels, with a floor of one pixel: density 2.75 gives 6 px, and density
        // 0.3 still gives 1.
        mSize = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density * 2));
        mPaint.setColor(Color.parseColor("#EEEEEE"));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, mSize, mSize);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs mSize past the cell's bottom edge, filling the corner square
            // that the bottom strip leaves out.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + mSize, child.getBottom() + mSize, mPaint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mSize, mPaint);
        }
    }
}
