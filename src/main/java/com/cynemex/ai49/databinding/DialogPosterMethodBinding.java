/*
 * Wraps the dialog_poster_method layout in a typed holder of its root and seven required children.
 * The two inflate overloads build the tree and pass its root to bind. bind looks up each child by
 * id in the same order as the fields and either returns a fully filled binding or throws, naming
 * the first id it could not find. The binding has no other state, and its final fields are set
 * once in the constructor.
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

public final class DialogPosterMethodBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts it to RelativeLayout, the layout's outermost view must
   * be a RelativeLayout.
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
  public final TextView tv3;

  @NonNull
  public final ImageView tvNoClick;

  @NonNull
  public final TextView tvOkClick;

  /**
   * Private, so instances come only from bind, after all seven children have been found.
   */
  private DialogPosterMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alginRela, @NonNull TextView title, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull ImageView tvNoClick,
      @NonNull TextView tvOkClick) {
    this.rootView = rootView;
    this.alginRela = alginRela;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvNoClick = tvNoClick;
    this.tvOkClick = tvOkClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPosterMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPosterMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater size root for that container without
    // adding it; the explicit addView does the attaching. If attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.dialog_poster_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPosterMethodBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // A null from any lookup breaks out of this block, skips the return and falls through to the
    // throw. Because checks stop at the first failure, a layout missing both tv3 and tvOkClick
    // reports only tv3.
    missingId: {
      id = R.id.alginRela;
      LinearLayout alginRela = ViewBindings.findChildViewById(rootView, id);
      if (alginRela == null) {
        break missingId;
      }

      // Takes the title id from androidx.loader.R instead of the app's R; the lookup uses that
      // field's int as is.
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

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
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

      // Runs only after all seven lookups return views; a root that is not a RelativeLayout fails
      // this cast.
      return new DialogPosterMethodBinding((RelativeLayout) rootView, alginRela, title, tv1, tv2,
          tv3, tvNoClick, tvOkClick);
    }
    // Turns the id of the failed lookup into a readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
