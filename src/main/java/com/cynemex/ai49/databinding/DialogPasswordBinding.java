/*
 * Wraps the dialog_password layout in a typed holder of its views. Either inflate call builds the
 * view tree and passes its root to bind, which looks up the nine required children by id and
 * stores them with the root. The fields are final and are set only once, in the constructor, so a
 * binding keeps the views found when bind ran. If any id has no matching child, bind throws
 * instead of returning a partly filled binding, and the message names the first id that failed.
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

import com.xw.repo.XEditText;
import com.ytkyangge.huihua.R;

public final class DialogPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts it to RelativeLayout, so
   * the layout's outermost view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alginRela;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView linClickHelp;

  @NonNull
  public final XEditText name;

  @NonNull
  public final XEditText pass;

  @NonNull
  public final XEditText pass2;

  @NonNull
  public final RelativeLayout rootVisiblePassword;

  @NonNull
  public final TextView tvClickYes;

  @NonNull
  public final TextView tvContext;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has returned a
   * non-null view.
   */
  private DialogPasswordBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout alginRela,
      @NonNull ImageView imgClose, @NonNull TextView linClickHelp, @NonNull XEditText name,
      @NonNull XEditText pass, @NonNull XEditText pass2, @NonNull RelativeLayout rootVisiblePassword,
      @NonNull TextView tvClickYes, @NonNull TextView tvContext) {
    this.rootView = rootView;
    this.alginRela = alginRela;
    this.imgClose = imgClose;
    this.linClickHelp = linClickHelp;
    this.name = name;
    this.pass = pass;
    this.pass2 = pass2;
    this.rootVisiblePassword = rootVisiblePassword;
    this.tvClickYes = tvClickYes;
    this.tvContext = tvContext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attachToRoot is false, so LayoutInflater can build layout
    // params for root that suit parent; attaching happens separately below. If attachToParent is
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Any null lookup breaks out of this labeled block, which skips the return and reaches the
    // throw below. Lookups run in field order, so if both name and pass are absent, the error
    // names name, because the pass lookup never runs.
    missingId: {
      id = R.id.alginRela;
      LinearLayout alginRela = ViewBindings.findChildViewById(rootView, id);
      if (alginRela == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linClickHelp;
      TextView linClickHelp = ViewBindings.findChildViewById(rootView, id);
      if (linClickHelp == null) {
        break missingId;
      }

      id = R.id.name;
      XEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pass;
      XEditText pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.pass2;
      XEditText pass2 = ViewBindings.findChildViewById(rootView, id);
      if (pass2 == null) {
        break missingId;
      }

      id = R.id.rootVisiblePassword;
      RelativeLayout rootVisiblePassword = ViewBindings.findChildViewById(rootView, id);
      if (rootVisiblePassword == null) {
        break missingId;
      }

      id = R.id.tvClickYes;
      TextView tvClickYes = ViewBindings.findChildViewById(rootView, id);
      if (tvClickYes == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new DialogPasswordBinding((RelativeLayout) rootView, alginRela, imgClose, linClickHelp,
          name, pass, pass2, rootVisiblePassword, tvClickYes, tvContext);
    }
    // Converts the int id left from the failed lookup into its full resource name for the message,
    // so the error names a view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
