/*
 * Binds the pop_layout_originality layout: a root LinearLayout, a LinearLayout child linEdit and
 * two TextView children linEdit2 and linEdit3. inflate builds the tree unattached, optionally adds
 * it to the parent, and passes it to bind. bind resolves the children in order and fails on the
 * first one it cannot find.
 */
package com.cynemex.ai49.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ytkyangge.huihua.R;

public final class PopLayoutOriginalityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linEdit;

  @NonNull
  public final TextView linEdit2;

  @NonNull
  public final TextView linEdit3;

  private PopLayoutOriginalityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linEdit, @NonNull TextView linEdit2, @NonNull TextView linEdit3) {
    this.rootView = rootView;
    this.linEdit = linEdit;
    this.linEdit2 = linEdit2;
    this.linEdit3 = linEdit3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayoutOriginalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutOriginalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned root can be bound. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_layout_originality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLayoutOriginalityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linEdit;
      LinearLayout linEdit = ViewBindings.findChildViewById(rootView, id);
      if (linEdit == null) {
        break missingId;
      }

      // linEdit2 and linEdit3 are looked up as TextView despite their names, so the layout must
      // declare them as TextView or a subclass for the assignment to hold.
      id = R.id.linEdit2;
      TextView linEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (linEdit2 == null) {
        break missingId;
      }

      id = R.id.linEdit3;
      TextView linEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (linEdit3 == null) {
        break missingId;
      }

      return new PopLayoutOriginalityBinding((LinearLayout) rootView, linEdit, linEdit2, linEdit3);
    }
    // id names whichever lookup broke out of the block, e.g. linEdit3 when the first two were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
