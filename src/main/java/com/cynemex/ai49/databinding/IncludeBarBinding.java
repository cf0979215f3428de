/*
 * View binding for include_bar that inflates or wraps the layout and checks that its three child
 * views exist before it builds the object. Both inflate overloads funnel into bind. bind looks
 * each id up under the root and throws on the first one it cannot find.
 */
package com.cynemex.ai49.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ytkyangge.huihua.R;

public final class IncludeBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClickFinish;

  @NonNull
  public final ImageView imgClickRight;

  @NonNull
  public final TextView mTitle;

  private IncludeBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClickFinish,
      @NonNull ImageView imgClickRight, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.imgClickFinish = imgClickFinish;
    this.imgClickRight = imgClickRight;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root itself; attachToParent true with a null
    // parent therefore fails at addView.
    View root = inflater.inflate(R.layout.include_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBarBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each id is assigned before its lookup, so when a lookup breaks out of the block, id still
    // names the view that was missing.
    missingId: {
      id = R.id.imgClickFinish;
      ImageView imgClickFinish = ViewBindings.findChildViewById(rootView, id);
      if (imgClickFinish == null) {
        break missingId;
      }

      id = R.id.imgClickRight;
      ImageView imgClickRight = ViewBindings.findChildViewById(rootView, id);
      if (imgClickRight == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of any other type fails this cast.
      return new IncludeBarBinding((RelativeLayout) rootView, imgClickFinish, imgClickRight, mTitle);
    }
    // For example, if mTitle is absent, id is R.id.mTitle and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
