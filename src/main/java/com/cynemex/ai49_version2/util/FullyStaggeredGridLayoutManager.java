/*
 * Lets a staggered grid RecyclerView wrap its content when its width or height is not exact, by
 * measuring the items itself. onMeasure measures each item through measureChild into the shared
 * measureBuffer and stores each item's height in itemSizes. It then replays the grid placement,
 * putting each item in the shortest column, and uses the tallest column as the wrapped height.
 * measureBuffer holds the last measured width and height; seedMeasureBuffer fills it only while it
 * is empty, and setOrientation empties it. When both specs are exact the superclass does all the
 * measuring.
 */
package com.cynemex.ai49_version2.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.reflect.Field;

/**
 * 自行测量条目，使瀑布流列表在非精确尺寸下可以包裹内容
 */
public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    /**
     * Set from getSpanCount() on each wrapping measure pass.
     */
    public int spanCount = 0;
    /**
     * Index 0 is the width and index 1 the height of the last measured item; the values stay when
     * a measurement is skipped or fails.
     */
    public final int[] measureBuffer = new int[2];
    /**
     * Placeholder size along the scrolling direction until a real item is measured.
     */
    public int defaultSize = 100;
    /**
     * While false each pass measures the items again; when true every item takes the buffer's
     * current values.
     */
    public boolean measurementDone;
    /**
     * Per-position item heights, filled only in vertical orientation; entries after an early stop
     * of the loop stay 0.
     */
    public int[] itemSizes;
    public final Rect tmpRect = new Rect();

    public FullyStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public final void seedMeasureBuffer(int maxWidth, int maxHeight, boolean vertical) {
        // Only an empty buffer is seeded, so values from an earlier pass are kept.
        if (measureBuffer[0] == 0 && measureBuffer[1] == 0) {
            if (vertical) {
                measureBuffer[0] = maxWidth;
                measureBuffer[1] = defaultSize;
            } else {
                measureBuffer[0] = defaultSize;
                measureBuffer[1] = maxHeight;
            }
        }
    }

    /**
     * Does nothing, so an item past the state's count takes the buffer values of the item before
     * it.
     */
    public final void skipItem(int position) {

    }

    public final void measureChild(RecyclerView.Recycler recycler, int position, int otherDirParentSpecMode, int otherDirParentSpecSize, int[] alreadyMeasured) {
        final View child;
        //保护已经删除的View
        try {
            // A position no longer in the data throws here; returning leaves the previous item's
            // size in the buffer.
            child = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException e) {
            return;
        }

        final RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child.getLayoutParams();
        final int hPadding = getPaddingLeft() + getPaddingRight();
        final int vPadding = getPaddingTop() + getPaddingBottom();
        final int hMargin = p.leftMargin + p.rightMargin;
        final int vMargin = p.topMargin + p.bottomMargin;


        // Marks the insets stale so calculateItemDecorationsForChild recomputes decoration sizes
        // instead of using cached ones.
        markInsetsDirty(p);
        calculateItemDecorationsForChild(child, tmpRect);

        final int hDecoration = getRightDecorationWidth(child) + getLeftDecorationWidth(child);
        final int vDecoration = getTopDecorationHeight(child) + getBottomDecorationHeight(child);
        // Each spec leaves padding, margins and decorations out of the parent size given for that
        // axis.
        final int wSpec = getChildMeasureSpec(otherDirParentSpecMode, hPadding + hMargin + hDecoration, p.width, canScrollHorizontally());
        final int hSpec = getChildMeasureSpec(otherDirParentSpecSize, vPadding + vMargin + vDecoration, p.height, canScrollVertically());
        child.measure(wSpec, hSpec);


        // Sizes include decorations and margins, the space the item takes in the list.
        alreadyMeasured[0] = getDecoratedMeasuredWidth(child) + p.leftMargin + p.rightMargin;
        alreadyMeasured[1] = getDecoratedMeasuredHeight(child) + p.bottomMargin + p.topMargin;


        // Marked stale again so the real layout pass recomputes insets for this view after it is
        // recycled.
        markInsetsDirty(p);
        recycler.recycleView(child);
    }

    public static void markInsetsDirty(RecyclerView.LayoutParams params) {
        // After one failure reflection stays off for every instance, since the flag is static.
        if (!reflectionEnabled) {
            return;
        }
        try {
            if (insetsDirtyField == null) {
                insetsDirtyField = RecyclerView.LayoutParams.class.getDeclaredField("mInsetsDirty");
                insetsDirtyField.setAccessible(true);
            }
            // mInsetsDirty is not public, so it is set through reflection.
            insetsDirtyField.set(params, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            disableReflection();
        }
    }

    public static int unspecifiedMeasureSpec() {
        // Mode 0 is UNSPECIFIED, so this is a size-0 spec with no limit.
        return View.MeasureSpec.makeMeasureSpec(0, 0);
    }

    public static boolean reflectionEnabled = true;

    public static Field insetsDirtyField;


    public static void disableReflection() {
        reflectionEnabled = false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        final boolean hasWidthLimit = widthMode != View.MeasureSpec.UNSPECIFIED;//有宽度的限制（父亲容器已经限制了子View的宽度）
        final boolean hasHeightLimit = heightMode != View.MeasureSpec.UNSPECIFIED;//有高度的限制（父亲容器已经限制了子View的高度）
        final boolean hasWidth = widthMode == View.MeasureSpec.EXACTLY;
        final boolean hasHeight = heightMode == View.MeasureSpec.EXACTLY;
        final int unspecifiedSize = unspecifiedMeasureSpec();
        if (hasWidth && hasHeight) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            //高、宽都是精确值，交给父类测量
            return;//提前显示返回，以免下面多余的计算
        }

        //到了这里，说明宽或高不是精确值
        final boolean vertical = getOrientation() == VERTICAL;
        // On first use, vertical seeds full width by defaultSize, horizontal seeds defaultSize by
        // full height.
        seedMeasureBuffer(width, height, vertical);
        // Clears scrap and cached views before the items are measured one by one.
        recycler.clear();
        int measuredWidth = 0, measuredHeight = 0;
        // itemCount is the state's count for this pass and count is the adapter's; only positions
        // below itemCount are measured.
        final int itemCount = state.getItemCount();
        int count = getItemCount();
        itemSizes = new int[count];
        for (int i = 0; i < count; i++) {
            if (vertical) {
                if (!measurementDone) {
                    if (i < itemCount) {
                        measureChild(recycler, i, width, unspecifiedSize, measureBuffer);
                    } else {
                        skipItem(i);
                    }
                }
                //已测量的数值赋值给每个子View的数组中
                itemSizes[i] = measureBuffer[1];
                if (i == 0) {//赋值第1个子View的宽
                    // The wrapped width in vertical mode comes from the first item only.
                    measuredWidth = measureBuffer[0];
                }
                if (hasHeightLimit && measuredHeight >= height) {
                    //如果有高度的测量限制，即超出父亲的设置的高，那么停止测量
                    break;
                }
            } else {
                if (!measurementDone) {
                    if (i < itemCount) {
                        measureChild(recycler, i, unspecifiedSize, height, measureBuffer);
                    } else {
                        skipItem(i);
                    }
                }
                // Horizontal width is the sum of item widths, and the loop stops once it reaches
                // the width limit.
                measuredWidth += measureBuffer[0];//累计宽
                if (i == 0) {//赋值第1个子View的高
                    measuredHeight = measureBuffer[1];
                }
                if (hasWidthLimit && measuredWidth >= width) {
                    break;
                }
            }
        }
        spanCount = getSpanCount();
        // One running height per column.
        int[] trace = new int[spanCount];
        for (int i = 0; i < count; i++) {
            int col = i % spanCount;
            // The first spanCount items fill columns 0, 1, ... in order.
            if (i < spanCount) { //每列的第一个条目
                trace[col] += itemSizes[i];
            } else {
                if (col < spanCount) {
                    //找数组中最短的那一列
                    int xValue = trace[0];
                    int target = 0;
                    for (int j = 0; j < spanCount; j++) {
                        // The strict comparison keeps the lowest index on a tie. Example with 2
                        // spans and heights 100, 50, 30, 40: columns start at 100 and 50, 30 goes
                        // to column 1 (80), then 40 goes to column 1 again (120).
                        if (xValue > trace[j]) {
                            xValue = trace[j];
                            target = j;
                        }
                    }
                    trace[target] += itemSizes[i];
                }
            }
        }

        // 使用冒泡排序对trace数组进行排序
        //完成后,trace由大到小排序
        for (int i = 0; i < spanCount; i++) {
            // Sorting largest first brings the tallest column to index 0; in the example trace
            // becomes 120, 100.
            for (int j = 0; j < spanCount - i - 1; j++) {
                if (trace[j] < trace[j + 1]) {
                    int temp = trace[j];
                    trace[j] = trace[j + 1];
                    trace[j + 1] = temp;
                }
            }
        }
        // 获取最长的一列的高度
        int somethingMaxSpanCount = trace[0];//角标为0,即最长的边
        if (!hasWidth) {
            //没有精确的宽
            measuredWidth += getPaddingLeft() + getPaddingRight();
            if (hasWidthLimit) {
                //宽度取测量的宽度与父容器允许的最大宽度中的较小值
                width = Math.min(measuredWidth, width);
            } else {
                width = measuredWidth;
            }
        }
        if (!hasHeight) {
            //没有精确的高
            int wrapHeight = (vertical ? somethingMaxSpanCount : measuredHeight) + getPaddingTop() + getPaddingBottom();
            if (hasHeightLimit) {
                height = Math.min(wrapHeight, height);
            } else {
                height = wrapHeight;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void setOrientation(int orientation) {
        // setOrientation can run from the superclass constructor before this class's field
        // initializers, while measureBuffer is still null. A real change clears the buffer so
        // seedMeasureBuffer seeds it for the new orientation.
        if (measureBuffer != null && getOrientation() != orientation) {
            measureBuffer[0] = 0;
            measureBuffer[1] = 0;
        }
        super.setOrientation(orientation);
    }
}
