/*
 * Wraps the dialog_poster_method22 layout in a typed holder of its root and six required children.
 * inflate builds the tree and calls bind, which looks up each child by id in a fixed order and
 * builds the binding only when every lookup succeeds. Otherwise bind throws, naming the first id
 * that could not be found. The fields are final and set once in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ytkyangge.huihua.R;

public final class DialogPosterMethod22Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to RelativeLayout, so the layout's top-level view must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alginRela;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ImageView tvNoClick;

  @NonNull
  public final TextView tvOkClick;

  /**
   * Private, so instances come only from bind, with every view already checked for null.
   */
  private DialogPosterMethod22Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alginRela, @NonNull TextView title, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull ImageView tvNoClick, @NonNull TextView tvOkClick) {
    this.rootView = rootView;
    this.alginRela = alginRela;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvNoClick = tvNoClick;
    this.tvOkClick = tvOkClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPosterMethod22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPosterMethod22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params for root; attaching
    // happens below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_poster_method22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPosterMethod22Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each failed lookup breaks here and skips the return. For example, if tv1 is present but tv2
    // is missing, control leaves after the tv2 check with id still holding R.id.tv2, and that id
    // is reported.
    missingId: {
      id = R.id.alginRela;
      LinearLayout alginRela = ViewBindings.findChildViewById(rootView, id);
      if (alginRela == null) {
        break missingId;
      }

      // This id is read from androidx.loader.R rather than the app's R class; the lookup and any
      // error message use whatever value that field holds.
      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvNoClick;
      ImageView tvNoClick = ViewBindings.findChildViewById(rootView, id);
      if (tvNoClick == null) {
        break missingId;
      }

      id = R.id.tvOkClick;
      TextView tvOkClick = ViewBindings.findChildViewById(rootView, id);
      if (tvOkClick == null) {
        break missingId;
      }

      // Only reached once all six lookups are non-null; a root that is not a RelativeLayout fails
      // this cast.
      return new DialogPosterMethod22Binding((RelativeLayout) rootView, alginRela, title, tv1, tv2,
          tvNoClick, tvOkClick);
    }
    // The int id left from the failed lookup is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
