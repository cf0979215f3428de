/*
 * Binds the item_chat_ai layout: inflate creates the view tree from the layout resource and hands
 * its root to bind, which looks up twenty descendants by ID and builds a holder whose final public
 * fields point at them. A caller that already has an inflated root can call bind directly. Binding
 * is all or nothing: the first missing ID aborts with a NullPointerException naming that ID, so a
 * returned instance never holds a null field. Each instance refers to exactly one view tree and
 * shares nothing with other instances.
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

public final class ItemChatAiBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it, and every other field is one of its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aiLayout;

  @NonNull
  public final LinearLayout aiWaitingLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout historyLayoutClick2;

  @NonNull
  public final LinearLayout imgCopyVisibleAi;

  @NonNull
  public final ImageView imgSet;

  @NonNull
  public final ImageView imgSet222;

  @NonNull
  public final ImageView imgSetAIFirst;

  @NonNull
  public final ImageView imgSetAIFirstHeader;

  @NonNull
  public final ImageView imgalg1;

  @NonNull
  public final LinearLayout linShowAIFirst;

  @NonNull
  public final RelativeLayout meLayout;

  @NonNull
  public final TextView tvAiContent;

  @NonNull
  public final TextView tvAiContentAIFirst;

  @NonNull
  public final TextView tvAiContentAIFirst2;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHistoryContent;

  @NonNull
  public final TextView tvMeContent;

  @NonNull
  public final TextView tvNameAIFirst;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so instances come only from bind, which supplies a non-null view for every argument.
   */
  private ItemChatAiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aiLayout,
      @NonNull LinearLayout aiWaitingLayout, @NonNull LinearLayout historyLayout,
      @NonNull LinearLayout historyLayoutClick2, @NonNull LinearLayout imgCopyVisibleAi,
      @NonNull ImageView imgSet, @NonNull ImageView imgSet222, @NonNull ImageView imgSetAIFirst,
      @NonNull ImageView imgSetAIFirstHeader, @NonNull ImageView imgalg1,
      @NonNull LinearLayout linShowAIFirst, @NonNull RelativeLayout meLayout,
      @NonNull TextView tvAiContent, @NonNull TextView tvAiContentAIFirst,
      @NonNull TextView tvAiContentAIFirst2, @NonNull TextView tvHint,
      @NonNull TextView tvHistoryContent, @NonNull TextView tvMeContent,
      @NonNull TextView tvNameAIFirst, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.aiLayout = aiLayout;
    this.aiWaitingLayout = aiWaitingLayout;
    this.historyLayout = historyLayout;
    this.historyLayoutClick2 = historyLayoutClick2;
    this.imgCopyVisibleAi = imgCopyVisibleAi;
    this.imgSet = imgSet;
    this.imgSet222 = imgSet222;
    this.imgSetAIFirst = imgSetAIFirst;
    this.imgSetAIFirstHeader = imgSetAIFirstHeader;
    this.imgalg1 = imgalg1;
    this.linShowAIFirst = linShowAIFirst;
    this.meLayout = meLayout;
    this.tvAiContent = tvAiContent;
    this.tvAiContentAIFirst = tvAiContentAIFirst;
    this.tvAiContentAIFirst2 = tvAiContentAIFirst2;
    this.tvHint = tvHint;
    this.tvHistoryContent = tvHistoryContent;
    this.tvMeContent = tvMeContent;
    this.tvNameAIFirst = tvNameAIFirst;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, which is the view to add to a container; the public fields
    // reach inside it.
    return rootView;
  }

  @NonNull
  public static ItemChatAiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to turn the root's layout_ attributes into
    // LayoutParams, so whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false gives the root LayoutParams from that container without
    // adding it; the explicit addView then attaches it only on request, and a null parent there
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAiBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Each lookup stores its ID in id before searching, so any break leaves id naming that view
    // and skips the return; with tvHint and tvTime both absent, the lookup order means only tvHint
    // is reported.
    missingId: {
      id = R.id.aiLayout;
      // findChildViewById searches the descendants of rootView and yields null when none has the
      // ID; a match of another view type fails the assignment with ClassCastException rather than
      // breaking out.
      LinearLayout aiLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiLayout == null) {
        break missingId;
      }

      id = R.id.aiWaitingLayout;
      LinearLayout aiWaitingLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiWaitingLayout == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.historyLayoutClick2;
      LinearLayout historyLayoutClick2 = ViewBindings.findChildViewById(rootView, id);
      if (historyLayoutClick2 == null) {
        break missingId;
      }

      id = R.id.imgCopyVisibleAi;
      LinearLayout imgCopyVisibleAi = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyVisibleAi == null) {
        break missingId;
      }

      id = R.id.imgSet;
      ImageView imgSet = ViewBindings.findChildViewById(rootView, id);
      if (imgSet == null) {
        break missingId;
      }

      id = R.id.imgSet222;
      ImageView imgSet222 = ViewBindings.findChildViewById(rootView, id);
      if (imgSet222 == null) {
        break missingId;
      }

      id = R.id.imgSetAIFirst;
      ImageView imgSetAIFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgSetAIFirst == null) {
        break missingId;
      }

      id = R.id.imgSetAIFirstHeader;
      ImageView imgSetAIFirstHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgSetAIFirstHeader == null) {
        break missingId;
      }

      id = R.id.imgalg1;
      ImageView imgalg1 = ViewBindings.findChildViewById(rootView, id);
      if (imgalg1 == null) {
        break missingId;
      }

      id = R.id.linShowAIFirst;
      LinearLayout linShowAIFirst = ViewBindings.findChildViewById(rootView, id);
      if (linShowAIFirst == null) {
        break missingId;
      }

      id = R.id.meLayout;
      // The only lookup here typed as RelativeLayout, so the view with this ID must be one.
      RelativeLayout meLayout = ViewBindings.findChildViewById(rootView, id);
      if (meLayout == null) {
        break missingId;
      }

      id = R.id.tvAiContent;
      TextView tvAiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAiContent == null) {
        break missingId;
      }

      id = R.id.tvAiContentAIFirst;
      TextView tvAiContentAIFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvAiContentAIFirst == null) {
        break missingId;
      }

      id = R.id.tvAiContentAIFirst2;
      TextView tvAiContentAIFirst2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAiContentAIFirst2 == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHistoryContent;
      TextView tvHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryContent == null) {
        break missingId;
      }

      id = R.id.tvMeContent;
      TextView tvMeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMeContent == null) {
        break missingId;
      }

      id = R.id.tvNameAIFirst;
      TextView tvNameAIFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAIFirst == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned views; the root itself must be a
      // LinearLayout or this cast throws ClassCastException.
      return new ItemChatAiBinding((LinearLayout) rootView, aiLayout, aiWaitingLayout, historyLayout,
          historyLayoutClick2, imgCopyVisibleAi, imgSet, imgSet222, imgSetAIFirst,
          imgSetAIFirstHeader, imgalg1, linShowAIFirst, meLayout, tvAiContent, tvAiContentAIFirst,
          tvAiContentAIFirst2, tvHint, tvHistoryContent, tvMeContent, tvNameAIFirst, tvTime);
    }
    // getResourceName gives the package:type/entry form, so a missing tvTime yields a message
    // ending in ":id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every @NonNull field true for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
