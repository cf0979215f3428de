/*
 * Resizes an activity's content view to the visible window area while the soft keyboard is open
 * and restores it afterwards. The constructor registers a global layout listener on the first
 * child of android.R.id.content, which keeps the instance alive. The first layout records the full
 * height. Each later layout compares the visible frame's bottom edge with the root view's height.
 */
package app.image;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

public class SoftKeyboardAdjuster {
    public View contentView;
    public int fullHeight;
    public int lastVisibleHeight;
    public FrameLayout.LayoutParams layoutParams;
    public boolean firstLayout = true;
    public int navOffset;

    /**
     * 附加软键盘弹出/隐藏时的布局调整
     *
     * @param activity Activity
     */
    public static void attach(Activity activity) {
        new SoftKeyboardAdjuster(activity);
    }

    public SoftKeyboardAdjuster(Activity activity) {
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> onGlobalLayout());
        // The content root's first child must use FrameLayout.LayoutParams, as this cast requires.
        layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void onGlobalLayout() {
        if (firstLayout) {
            fullHeight = contentView.getHeight();
            firstLayout = false;
        }
        adjustLayout();
    }

    public final int getVisibleHeight() {
        Rect visibleDisplayFrame = new Rect();
        contentView.getWindowVisibleDisplayFrame(visibleDisplayFrame);
        int height = 0;
        // Only the frame's bottom edge is used, which is the y position where the visible area
        // ends.
        height += visibleDisplayFrame.bottom;
        return height;
    }

    public final void adjustLayout() {
        int visibleHeight = getVisibleHeight();
        if (visibleHeight != lastVisibleHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int heightDifference = rootViewHeight - visibleHeight;
            // A gap larger than a quarter of the root height counts as the keyboard being shown.
            // For example, a root of 2000 and a visible bottom of 1200 give 800 > 500, so the
            // height becomes 1200 plus navOffset. A gap of 50 restores fullHeight.
            if (heightDifference > (rootViewHeight / 4)) {
                // keyboard probably just became visible
                if (Build.VERSION.SDK_INT >= 19) {
                    layoutParams.height = rootViewHeight - heightDifference + navOffset;
                } else {
                    layoutParams.height = rootViewHeight - heightDifference;
                }
            } else {
                layoutParams.height = fullHeight;
            }
            // requestLayout fires the listener again, but lastVisibleHeight already matches, so
            // nothing further changes.
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }
}
