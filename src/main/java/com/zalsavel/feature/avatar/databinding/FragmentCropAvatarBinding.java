/*
 * Holds typed references to the views of the fragment_crop_avatar layout: a ConstraintLayout root,
 * two image buttons, an ImageCroppingView and a hint text view. Both inflate overloads inflate the
 * layout and hand the root to bind, which looks up each child by id. A binding is returned only
 * when all four children are found. Otherwise bind throws with the first missing id, so a caller
 * gets either every field set or no binding.
 */
package com.zalsavel.feature.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.avatar.R;
import com.zalsavel.uicomponent.image.ImageCroppingView;

public final class FragmentCropAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonApply;

  @NonNull
  public final ImageButton buttonCancel;

  @NonNull
  public final ImageCroppingView imageAvatar;

  @NonNull
  public final MaterialTextView textHint;

  private FragmentCropAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonApply, @NonNull ImageButton buttonCancel,
      @NonNull ImageCroppingView imageAvatar, @NonNull MaterialTextView textHint) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonCancel = buttonCancel;
    this.imageAvatar = imageAvatar;
    this.textHint = textHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the view is added by hand afterward. When
    // attachToParent is true, parent must be non-null for addView to be called on it.
    View root = inflater.inflate(R.layout.fragment_crop_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropAvatarBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id of the first view not found,
    // which the error message reports.
    int id;
    missingId: {
      id = R.id.button_apply;
      ImageButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      ImageButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageCroppingView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_hint;
      MaterialTextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      return new FragmentCropAvatarBinding((ConstraintLayout) rootView, buttonApply, buttonCancel,
          imageAvatar, textHint);
    }
    // The numeric id is turned into its resource name so the exception names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
