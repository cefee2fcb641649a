/*
 * Holds typed references into the PIN-change success layout: a button, a done image and three text
 * views under a ConstraintLayout root. The two inflate overloads differ only in parent handling
 * and both end in bind, which can also be called on a view inflated elsewhere. bind checks five
 * child ids in a fixed order and throws on the first one absent, so the constructor never receives
 * a missing view.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class FragmentPinChangeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonPushToRoot;

  @NonNull
  public final AppCompatImageView imageDone;

  @NonNull
  public final MaterialTextView textNextActionDescription;

  @NonNull
  public final MaterialTextView textStatus;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private and called only from bind after every lookup has succeeded; it stores the references
   * without further checks.
   */
  private FragmentPinChangeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonPushToRoot, @NonNull AppCompatImageView imageDone,
      @NonNull MaterialTextView textNextActionDescription, @NonNull MaterialTextView textStatus,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonPushToRoot = buttonPushToRoot;
    this.imageDone = imageDone;
    this.textNextActionDescription = textNextActionDescription;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinChangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinChangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params; the false flag keeps the inflated layout
    // as the returned view.
    View root = inflater.inflate(R.layout.fragment_pin_change_success, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinChangeSuccessBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      // The first assignment fixes the first id reported. If the layout lacks both
      // button_push_to_root and image_done, the exception names button_push_to_root.
      id = R.id.button_push_to_root;
      MaterialButton buttonPushToRoot = ViewBindings.findChildViewById(rootView, id);
      if (buttonPushToRoot == null) {
        break missingId;
      }

      id = R.id.image_done;
      AppCompatImageView imageDone = ViewBindings.findChildViewById(rootView, id);
      if (imageDone == null) {
        break missingId;
      }

      id = R.id.text_next_action_description;
      MaterialTextView textNextActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (textNextActionDescription == null) {
        break missingId;
      }

      id = R.id.text_status;
      MaterialTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a non-ConstraintLayout root fails with ClassCastException
      // after the child lookups pass.
      return new FragmentPinChangeSuccessBinding((ConstraintLayout) rootView, buttonPushToRoot,
          imageDone, textNextActionDescription, textStatus, textTitle);
    }
    // Looks up the resource name of the id held at the break, giving a message such as the
    // package-qualified id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
