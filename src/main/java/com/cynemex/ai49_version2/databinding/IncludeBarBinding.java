/*
 * Binds the include_bar layout the ViewBinding way: bind looks up the finish icon, the right icon
 * and the title under the given root and wraps the root. It throws when any of the three is
 * absent. Only the root is kept afterwards.
 */
package com.cynemex.ai49_version2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ytkyangge.huihua.R;

public final class IncludeBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Takes the three child views found by bind but stores only the root.
   */
  public IncludeBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClickFinish,
      @NonNull ImageView imgClickRight, @NonNull TextView mTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBarBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error after the block can name the one that
    // was missing.
    int id;
    // Each failed lookup breaks out of this block to the error path. A successful run returns from
    // inside it, so code after the block runs only on a missing view.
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new IncludeBarBinding((RelativeLayout) rootView, imgClickFinish, imgClickRight,
          mTitle);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing right
    // icon reports the entry imgClickRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
