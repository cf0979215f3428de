/*
 * Binds the vw_layout_folder_list layout, whose root is a MaxHeightLayout holding a RecyclerView
 * with id rv_folder. inflate builds the tree without attaching, adds it to the parent only on
 * request, and passes it to bind. bind returns a binding only when the list is found.
 */
package com.cynemex.ai49.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49.util.pickvideo.MaxHeightLayout;

public final class VwLayoutFolderListBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLayout rootView;

  @NonNull
  public final MaxHeightLayout mhlFolder;

  @NonNull
  public final RecyclerView rvFolder;

  private VwLayoutFolderListBinding(@NonNull MaxHeightLayout rootView,
      @NonNull MaxHeightLayout mhlFolder, @NonNull RecyclerView rvFolder) {
    this.rootView = rootView;
    this.mhlFolder = mhlFolder;
    this.rvFolder = rvFolder;
  }

  @Override
  @NonNull
  public MaxHeightLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwLayoutFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwLayoutFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, with parent only supplying layout params.
    View root = inflater.inflate(R.layout.vw_layout_folder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwLayoutFolderListBinding bind(@NonNull View rootView) {
    // mhlFolder is the root itself, cast without a lookup, so it is the same object getRoot
    // returns. The cast throws if the root is another view type.
    MaxHeightLayout mhlFolder = (MaxHeightLayout) rootView;

    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.rv_folder;
      RecyclerView rvFolder = ViewBindings.findChildViewById(rootView, id);
      if (rvFolder == null) {
        break missingId;
      }

      return new VwLayoutFolderListBinding((MaxHeightLayout) rootView, mhlFolder, rvFolder);
    }
    // Only rv_folder can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
