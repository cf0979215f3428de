/*
 * Gives every item a left and bottom gap of spacing, with an optional separate left gap for the
 * item at adapter position 0.
 */
package com.cynemex.ai49_version2.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;
    public int firstItemSpacing;


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A firstItemSpacing of -1 turns the special case off; its int default of 0 gives the
        // first item no left gap. Example: spacing 10 and firstItemSpacing 0 give the first item 0
        // on the left and the rest 10.
        if (firstItemSpacing != -1 && parent.getChildAdapterPosition(view) == 0) {
            outRect.left = firstItemSpacing;
        } else {
            outRect.left = spacing;
        }
        outRect.bottom = spacing;
    }
}
