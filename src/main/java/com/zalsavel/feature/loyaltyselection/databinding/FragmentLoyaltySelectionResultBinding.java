/*
 * Binds fragment_loyalty_selection_result, a layout rooted in a ConstraintLayout, to twelve typed
 * fields for the back, description, error and success views. Both inflate overloads end in bind.
 * bind walks the child ids in field order and throws with the name of the first missing id.
 * container is not looked up like the other fields: it is the root itself, so container and
 * getRoot() return the same object and its id is never checked.
 */
package com.zalsavel.feature.loyaltyselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyaltyselection.R;

public final class FragmentLoyaltySelectionResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind assigns the root to this field instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Declared as a plain View, so any view type under container_back satisfies the binding.
   */
  @NonNull
  public final View containerBack;

  @NonNull
  public final CardView containerDescription;

  @NonNull
  public final CardView containerError;

  /**
   * A ConstraintLayout Group is a helper view, so it is found by id like any other child even
   * though it draws nothing itself.
   */
  @NonNull
  public final Group groupSuccess;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final ImageView imageSuccess;

  @NonNull
  public final MaterialTextView textBack;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textError;

  @NonNull
  public final MaterialTextView textSuccess;

  private FragmentLoyaltySelectionResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View containerBack,
      @NonNull CardView containerDescription, @NonNull CardView containerError,
      @NonNull Group groupSuccess, @NonNull ImageView imageBack, @NonNull ImageView imageError,
      @NonNull ImageView imageSuccess, @NonNull MaterialTextView textBack,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textError,
      @NonNull MaterialTextView textSuccess) {
    this.rootView = rootView;
    this.container = container;
    this.containerBack = containerBack;
    this.containerDescription = containerDescription;
    this.containerError = containerError;
    this.groupSuccess = groupSuccess;
    this.imageBack = imageBack;
    this.imageError = imageError;
    this.imageSuccess = imageSuccess;
    this.textBack = textBack;
    this.textDescription = textDescription;
    this.textError = textError;
    this.textSuccess = textSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltySelectionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltySelectionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_loyalty_selection_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltySelectionResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Setting id ahead of each lookup lets the single throw after the block report whichever
      // view was not found.
      id = R.id.container_back;
      View containerBack = ViewBindings.findChildViewById(rootView, id);
      if (containerBack == null) {
        break missingId;
      }

      id = R.id.container_description;
      CardView containerDescription = ViewBindings.findChildViewById(rootView, id);
      if (containerDescription == null) {
        break missingId;
      }

      id = R.id.container_error;
      CardView containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.group_success;
      // Example: if group_success and text_error are both missing, the block exits here and only
      // group_success appears in the message, because lookups stop at the first gap.
      Group groupSuccess = ViewBindings.findChildViewById(rootView, id);
      if (groupSuccess == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_error;
      ImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.image_success;
      ImageView imageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageSuccess == null) {
        break missingId;
      }

      id = R.id.text_back;
      MaterialTextView textBack = ViewBindings.findChildViewById(rootView, id);
      if (textBack == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_error;
      MaterialTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_success;
      MaterialTextView textSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textSuccess == null) {
        break missingId;
      }

      // Reached once all eleven child lookups pass. The root is passed twice, as rootView and as
      // container.
      return new FragmentLoyaltySelectionResultBinding((ConstraintLayout) rootView, container,
          containerBack, containerDescription, containerError, groupSuccess, imageBack, imageError,
          imageSuccess, textBack, textDescription, textError, textSuccess);
    }
    // Turns the failing id into its package:type/entry resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
