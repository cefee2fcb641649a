/*
 * Binds the item_group_info layout, a LinearLayout wrapping one GroupInfoView, to a typed field.
 * inflate builds the tree and calls bind, which looks up that single child by id. If the child is
 * absent, bind throws a NullPointerException naming its id. When the child is found, bind casts
 * the root and returns the binding.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.feature.group.GroupInfoView;

public final class ItemGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GroupInfoView groupInfo;

  private ItemGroupInfoBinding(@NonNull LinearLayout rootView, @NonNull GroupInfoView groupInfo) {
    this.rootView = rootView;
    this.groupInfo = groupInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, when requested, so root
    // is always the inflated layout.
    View root = inflater.inflate(R.layout.item_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required child if it is missing.
    int id;
    missingId: {
      // The only required child, so this one lookup decides whether bind returns or throws.
      id = R.id.group_info;
      GroupInfoView groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the child was
      // found.
      return new ItemGroupInfoBinding((LinearLayout) rootView, groupInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
