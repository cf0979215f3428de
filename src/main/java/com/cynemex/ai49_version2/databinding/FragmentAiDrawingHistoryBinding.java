package com.cynemex.ai49_version2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * Abstract data-binding base of fragment_ai_drawing_history; FragmentAiDrawingHistoryBindingImpl
 * supplies the view mapping. No built code reads its views, so none is kept.
 */
public abstract class FragmentAiDrawingHistoryBinding extends ViewDataBinding {
    public FragmentAiDrawingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adLayout, ImageView imgClickFinish, RoundedImageView imgSet, TextView llDelete,
        TextView llSave, LinearLayout llSaveContainer, TextView llShare, TextView titileTime,
        TextView tvGo) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
