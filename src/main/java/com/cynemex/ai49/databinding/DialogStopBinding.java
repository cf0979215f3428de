/*
 * Wraps the dialog_stop layout in a typed holder of its root and four required children. inflate
 * builds the tree and passes the root to bind. bind looks up alginRela, tvNoClick, tvOkClick and
 * tvPrimary in that order and returns a binding only if all four exist; otherwise it throws,
 * naming the first one that was missing.
 */
package com.cynemex.ai49.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ytkyangge.huihua.R;

public final class DialogStopBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to RelativeLayout, so the layout's top-level view must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alginRela;

  @NonNull
  public final LinearLayout tvNoClick;

  @NonNull
  public final LinearLayout tvOkClick;

  @NonNull
  public final ImageView tvPrimary;

  /**
   * Private, so bind is the only way to get an instance, and only after every view has been found.
   */
  private DialogStopBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout alginRela,
      @NonNull LinearLayout tvNoClick, @NonNull LinearLayout tvOkClick,
      @NonNull ImageView tvPrimary) {
    this.rootView = rootView;
    this.alginRela = alginRela;
    this.tvNoClick = tvNoClick;
    this.tvOkClick = tvOkClick;
    this.tvPrimary = tvPrimary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflater a container for building layout params while root stays
    // unattached; addView attaches it afterwards, and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // A null lookup breaks here and skips the return; if tvOkClick and tvPrimary are both missing,
    // only tvOkClick is named.
    missingId: {
      id = R.id.alginRela;
      LinearLayout alginRela = ViewBindings.findChildViewById(rootView, id);
      if (alginRela == null) {
        break missingId;
      }

      id = R.id.tvNoClick;
      LinearLayout tvNoClick = ViewBindings.findChildViewById(rootView, id);
      if (tvNoClick == null) {
        break missingId;
      }

      id = R.id.tvOkClick;
      LinearLayout tvOkClick = ViewBindings.findChildViewById(rootView, id);
      if (tvOkClick == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      ImageView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a root that is not a RelativeLayout fails this
      // cast.
      return new DialogStopBinding((RelativeLayout) rootView, alginRela, tvNoClick, tvOkClick,
          tvPrimary);
    }
    // The id of the failed lookup becomes a readable resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
