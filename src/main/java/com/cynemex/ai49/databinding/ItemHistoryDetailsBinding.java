/*
 * Binds the item_history_details layout to typed references: inflate creates the tree and passes
 * its root to bind, which finds seven descendants by ID and takes the root itself as llRootLayout.
 * The first absent ID stops binding with a NullPointerException that names it, so a returned
 * binding has every field set.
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

public final class ItemHistoryDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteLin;

  @NonNull
  public final LinearLayout ivCopy;

  @NonNull
  public final LinearLayout ivExport;

  @NonNull
  public final LinearLayout linYy;

  /**
   * Same object as rootView, so changes made through llRootLayout and through getRoot affect one
   * view.
   */
  @NonNull
  public final LinearLayout llRootLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ItemHistoryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteLin, @NonNull LinearLayout ivCopy,
      @NonNull LinearLayout ivExport, @NonNull LinearLayout linYy,
      @NonNull LinearLayout llRootLayout, @NonNull TextView tvContent,
      @NonNull TextView tvContentTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.deleteLin = deleteLin;
    this.ivCopy = ivCopy;
    this.ivExport = ivExport;
    this.linYy = linYy;
    this.llRootLayout = llRootLayout;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here because attaching is false; addView attaches on
    // request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // id is updated before each search, so when a break jumps out it still holds the ID that
    // failed; for example, missing ivExport and tvTime reports ivExport, the earlier lookup.
    missingId: {
      id = R.id.deleteLin;
      LinearLayout deleteLin = ViewBindings.findChildViewById(rootView, id);
      if (deleteLin == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      LinearLayout ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivExport;
      LinearLayout ivExport = ViewBindings.findChildViewById(rootView, id);
      if (ivExport == null) {
        break missingId;
      }

      id = R.id.linYy;
      LinearLayout linYy = ViewBindings.findChildViewById(rootView, id);
      if (linYy == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it can never be the missing view and
      // leaves id as it was; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llRootLayout = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llRootLayout.
      return new ItemHistoryDetailsBinding((LinearLayout) rootView, deleteLin, ivCopy, ivExport,
          linYy, llRootLayout, tvContent, tvContentTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
