/*
 * Exposes the one RecyclerView of the new-hand screen, passed in by the concrete subclass.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentNewHandBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    public FragmentNewHandBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
