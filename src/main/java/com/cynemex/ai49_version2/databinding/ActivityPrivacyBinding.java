/*
 * Exposes the one view of activity_privacy that has an id, the LinearLayout addLine, as a final
 * field. A subclass finds it and passes it to the constructor, which forwards the other arguments
 * to ViewDataBinding.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_privacy that HttpPrivacy3Activity reads.
 */
public abstract class ActivityPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addLine;
    public ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout addLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addLine = addLine;
    }
}
