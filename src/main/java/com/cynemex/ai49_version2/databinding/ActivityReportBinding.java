/*
 * Exposes as final fields the five views of activity_report that carry ids: two EditTexts, two
 * TextViews and the LinearLayout adLinearLayout. A subclass finds them in the inflated tree and
 * passes them to the constructor. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_report that ReportActivity reads.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLinearLayout;
    @NonNull
    public final TextView commitText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText remarkInput;
    /**
     * Arguments are in alphabetical order of field name.
     */
    public ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adLinearLayout, TextView commitText, TextView countText, EditText nameInput,
        EditText remarkInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLinearLayout = adLinearLayout;
        this.commitText = commitText;
        this.countText = countText;
        this.nameInput = nameInput;
        this.remarkInput = remarkInput;
    }
}
