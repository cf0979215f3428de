/*
 * Binds the dialog_menu_main layout, giving typed access to a linear container, a RecyclerView,
 * two text views and an image view under a RelativeLayout root. inflate builds the tree and hands
 * it to bind, which checks the five children in turn. bind either returns a fully populated
 * binding or throws naming the first missing ID. This binding sets no adapter or layout manager on
 * the RecyclerView.
 */
package com.cynemex.ai49.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ytkyangge.huihua.R;

public final class DialogMenuMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alginRela;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvClickMSC;

  @NonNull
  public final ImageView tvPrimary;

  /**
   * Only bind constructs instances, so every field refers to a view already found inside rootView.
   */
  private DialogMenuMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout alginRela,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvClick, @NonNull TextView tvClickMSC,
      @NonNull ImageView tvPrimary) {
    this.rootView = rootView;
    this.alginRela = alginRela;
    this.recyclerView = recyclerView;
    this.tvClick = tvClick;
    this.tvClickMSC = tvClickMSC;
    this.tvPrimary = tvPrimary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the layout root. addView then
    // attaches it if asked, which throws when parent is null.
    View root = inflater.inflate(R.layout.dialog_menu_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Any break jumps past the return to the throw below, with id set to the view just searched
    // for.
    missingId: {
      id = R.id.alginRela;
      LinearLayout alginRela = ViewBindings.findChildViewById(rootView, id);
      if (alginRela == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvClick;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tvClickMSC;
      TextView tvClickMSC = ViewBindings.findChildViewById(rootView, id);
      if (tvClickMSC == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      ImageView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      // All five lookups succeeded here. The cast assumes the layout root is a RelativeLayout and
      // throws ClassCastException otherwise.
      return new DialogMenuMainBinding((RelativeLayout) rootView, alginRela, recyclerView, tvClick,
          tvClickMSC, tvPrimary);
    }
    // Example: if alginRela and recyclerView are found but tvClick is not, tvClickMSC and
    // tvPrimary are never searched and the message names tvClick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
