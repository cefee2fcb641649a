/*
 * Binds the physical-card-order success layout to typed final fields: a ConstraintLayout root
 * holding a button, an icon and two text views. Both inflate overloads end in bind, which resolves
 * the four children in a fixed order and stops at the first missing one. Only when all four are
 * found is the private constructor reached. The root is cast to ConstraintLayout at construction
 * time, after the child lookups have succeeded.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class FragmentPhysicalCardOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonUnderstood;

  @NonNull
  public final ImageView imageActivationSuccessIcon;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  private FragmentPhysicalCardOrderSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonUnderstood, @NonNull ImageView imageActivationSuccessIcon,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonUnderstood = buttonUnderstood;
    this.imageActivationSuccessIcon = imageActivationSuccessIcon;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhysicalCardOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so no layout params are generated and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhysicalCardOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here and attaching is done by addView below, so the value
    // handed to bind is the inflated layout itself.
    View root = inflater.inflate(R.layout.fragment_physical_card_order_success, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhysicalCardOrderSuccessBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the error names only the
      // first. For example, with button_understood and text_title both missing, only
      // button_understood appears in the message.
      id = R.id.button_understood;
      MaterialButton buttonUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnderstood == null) {
        break missingId;
      }

      id = R.id.image_activation_success_icon;
      ImageView imageActivationSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageActivationSuccessIcon == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found; a root of another type
      // throws ClassCastException here instead of a missing-view error.
      return new FragmentPhysicalCardOrderSuccessBinding((ConstraintLayout) rootView,
          buttonUnderstood, imageActivationSuccessIcon, textDescription, textTitle);
    }
    // Converts the id from the last assignment into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
