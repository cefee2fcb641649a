/*
 * Binds the view_family_member layout, whose avatar image, name text and two skeleton views are
 * inflated straight into a parent the caller supplies. Because these children become the parent's
 * own, the parent itself serves as the binding root. bind searches it for all four IDs and throws
 * on the first one that is absent.
 */
package com.zalsavel.feature.myfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.myfamily.R;

import java.util.Objects;

public final class ViewFamilyMemberBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageAvatar;

  @NonNull
  public final MaterialTextView textName;

  @NonNull
  public final View viewAvatarSkeleton;

  @NonNull
  public final View viewNameSkeleton;

  private ViewFamilyMemberBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageAvatar, @NonNull MaterialTextView textName,
      @NonNull View viewAvatarSkeleton, @NonNull View viewNameSkeleton) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.textName = textName;
    this.viewAvatarSkeleton = viewAvatarSkeleton;
    this.viewNameSkeleton = viewNameSkeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike FragmentMyFamilyBinding, this inflate has no detached form. A parent is mandatory,
    // and a null one is rejected here with a NullPointerException naming parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's contents to parent, so no separate addView is
    // needed and the return value can be ignored.
    inflater.inflate(R.layout.view_family_member, parent);
    // bind runs on parent rather than on an inflated root, since the children now live in parent.
    // getRoot on the binding therefore returns parent.
    return bind(parent);
  }

  @NonNull
  public static ViewFamilyMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_avatar;
      AppCompatImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_name;
      MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.view_avatar_skeleton;
      View viewAvatarSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarSkeleton == null) {
        break missingId;
      }

      id = R.id.view_name_skeleton;
      View viewNameSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewNameSkeleton == null) {
        break missingId;
      }

      return new ViewFamilyMemberBinding(rootView, imageAvatar, textName, viewAvatarSkeleton,
          viewNameSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
