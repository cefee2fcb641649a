/*
 * Binds the registration result layout, which holds a status image and three text views for the
 * status title, the status description and an action. Both inflate overloads build the view tree
 * from the layout resource and end in bind, which searches the root for the four children in a
 * fixed order and throws on the first one absent. All fields are final and set once in the private
 * constructor, so a binding keeps pointing at the same views for its whole life. The root view is
 * exposed through getRoot.
 */
package com.zalsavel.feature.gosuslugi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.gosuslugi.R;

public final class FragmentRegistrationResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final MaterialTextView textAction;

  @NonNull
  public final MaterialTextView textStatusDescription;

  @NonNull
  public final MaterialTextView textStatusTitle;

  /**
   * Only bind calls this, so every argument has already been checked to be non-null.
   */
  private FragmentRegistrationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageStatus, @NonNull MaterialTextView textAction,
      @NonNull MaterialTextView textStatusDescription,
      @NonNull MaterialTextView textStatusTitle) {
    this.rootView = rootView;
    this.imageStatus = imageStatus;
    this.textAction = textAction;
    this.textStatusDescription = textStatusDescription;
    this.textStatusTitle = textStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which is the only safe way to reach the
    // three-argument form without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the view is added by addView below; with attachToParent true
    // and a null parent that call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_registration_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationResultBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Children are checked image, action text, description, title; if several are absent, the
      // message names the first in this order.
      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.text_action;
      MaterialTextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      id = R.id.text_status_description;
      MaterialTextView textStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (textStatusDescription == null) {
        break missingId;
      }

      id = R.id.text_status_title;
      MaterialTextView textStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStatusTitle == null) {
        break missingId;
      }

      // Needs the layout's root element to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new FragmentRegistrationResultBinding((ConstraintLayout) rootView, imageStatus,
          textAction, textStatusDescription, textStatusTitle);
    }
    // id holds the ID whose lookup returned null, e.g. R.id.text_status_description when image and
    // action text were found; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
