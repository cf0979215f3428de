/*
 * Base binding for a picker screen. It passes the binding component, the root view and the local
 * field count up to ViewDataBinding. It keeps direct references to the progress bar, the back and
 * done layouts, the recycler view, the toolbar layout and the folder text view so callers can
 * reach them.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VwActivityVideoPickBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final RelativeLayout doneLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView folderText;

  /**
   * Receives every view in a fixed positional order, which the subclass fills from its mapped
   * bindings array; only the six declared fields are stored.
   */
  public VwActivityVideoPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, LinearLayout folder, TextView title, ProgressBar progressBar,
      RelativeLayout relalg3, RelativeLayout backLayout, RelativeLayout doneLayout, View topDivider,
      RecyclerView recyclerView, RelativeLayout toolbarLayout, TextView folderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.backLayout = backLayout;
    this.doneLayout = doneLayout;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
    this.folderText = folderText;
  }
}
