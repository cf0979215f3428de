/*
 * Binds the dialog_creative_types layout, which holds a linear container, seven CardView children
 * and one ImageView under a RelativeLayout root. inflate creates the tree and passes its root to
 * bind. bind resolves the nine children in declaration order and stops at the first missing one,
 * so a binding exists only when the whole set is present. Callers then reach each card and the
 * image through public final fields rather than repeated lookups.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ytkyangge.huihua.R;

public final class DialogCreativeTypesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alginRela;

  @NonNull
  public final CardView linClickAihh;

  @NonNull
  public final CardView linClickCYHB;

  @NonNull
  public final CardView linClickFGCH;

  @NonNull
  public final CardView linClickHmkz;

  @NonNull
  public final CardView linClickTST;

  @NonNull
  public final CardView linClickWZJS;

  @NonNull
  public final CardView linClickXSTX;

  @NonNull
  public final ImageView tvNoClick;

  /**
   * Private and only reached from bind, after all nine lookups succeed. Field order matches the
   * argument order, which must be kept in step with the call in bind when a view is added or
   * removed.
   */
  private DialogCreativeTypesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alginRela, @NonNull CardView linClickAihh,
      @NonNull CardView linClickCYHB, @NonNull CardView linClickFGCH,
      @NonNull CardView linClickHmkz, @NonNull CardView linClickTST, @NonNull CardView linClickWZJS,
      @NonNull CardView linClickXSTX, @NonNull ImageView tvNoClick) {
    this.rootView = rootView;
    this.alginRela = alginRela;
    this.linClickAihh = linClickAihh;
    this.linClickCYHB = linClickCYHB;
    this.linClickFGCH = linClickFGCH;
    this.linClickHmkz = linClickHmkz;
    this.linClickTST = linClickTST;
    this.linClickWZJS = linClickWZJS;
    this.linClickXSTX = linClickXSTX;
    this.tvNoClick = tvNoClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreativeTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached; the caller must add getRoot() to a container or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreativeTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so inflate returns the layout root rather
    // than the parent. Attaching happens afterwards via addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_creative_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreativeTypesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step sets id before its lookup, so at any break id names exactly the view that was not
    // found, and views checked earlier are discarded.
    missingId: {
      id = R.id.alginRela;
      LinearLayout alginRela = ViewBindings.findChildViewById(rootView, id);
      if (alginRela == null) {
        break missingId;
      }

      id = R.id.linClickAihh;
      CardView linClickAihh = ViewBindings.findChildViewById(rootView, id);
      if (linClickAihh == null) {
        break missingId;
      }

      id = R.id.linClickCYHB;
      CardView linClickCYHB = ViewBindings.findChildViewById(rootView, id);
      if (linClickCYHB == null) {
        break missingId;
      }

      id = R.id.linClickFGCH;
      CardView linClickFGCH = ViewBindings.findChildViewById(rootView, id);
      if (linClickFGCH == null) {
        break missingId;
      }

      id = R.id.linClickHmkz;
      CardView linClickHmkz = ViewBindings.findChildViewById(rootView, id);
      if (linClickHmkz == null) {
        break missingId;
      }

      id = R.id.linClickTST;
      CardView linClickTST = ViewBindings.findChildViewById(rootView, id);
      if (linClickTST == null) {
        break missingId;
      }

      id = R.id.linClickWZJS;
      CardView linClickWZJS = ViewBindings.findChildViewById(rootView, id);
      if (linClickWZJS == null) {
        break missingId;
      }

      id = R.id.linClickXSTX;
      CardView linClickXSTX = ViewBindings.findChildViewById(rootView, id);
      if (linClickXSTX == null) {
        break missingId;
      }

      id = R.id.tvNoClick;
      ImageView tvNoClick = ViewBindings.findChildViewById(rootView, id);
      if (tvNoClick == null) {
        break missingId;
      }

      // Every lookup above passed, so all nine arguments are non-null. The cast to RelativeLayout
      // throws ClassCastException if the layout root is some other view type.
      return new DialogCreativeTypesBinding((RelativeLayout) rootView, alginRela, linClickAihh,
          linClickCYHB, linClickFGCH, linClickHmkz, linClickTST, linClickWZJS, linClickXSTX,
          tvNoClick);
    }
    // Example: if the cards up to linClickWZJS resolve but linClickXSTX does not, id still holds
    // the linClickXSTX ID and the exception message ends with that resource's entry name;
    // tvNoClick is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
