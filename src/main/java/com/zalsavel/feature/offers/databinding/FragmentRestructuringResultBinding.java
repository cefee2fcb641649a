/*
 * Binds the fragment_restructuring_result layout: a title and icon, an error card with its
 * message, and a back-to-selection row made of an icon, a label and a container view. bind finds
 * six children by id in a fixed order and takes the ConstraintLayout root itself as container. It
 * either returns a fully populated binding or throws with the name of the first absent id. Both
 * inflate overloads end in bind.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.offers.R;

public final class FragmentRestructuringResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final MaterialTextView backToSelection;

  /**
   * Same object as rootView; bind assigns it by casting the root, with no id check.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Declared as plain View, so any widget class the layout puts at this id is accepted.
   */
  @NonNull
  public final View containerBackToSelection;

  @NonNull
  public final CardView containerError;

  @NonNull
  public final MaterialTextView errorMessageView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MaterialTextView textTitle;

  private FragmentRestructuringResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull MaterialTextView backToSelection,
      @NonNull ConstraintLayout container, @NonNull View containerBackToSelection,
      @NonNull CardView containerError, @NonNull MaterialTextView errorMessageView,
      @NonNull ImageView imageIcon, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backToSelection = backToSelection;
    this.container = container;
    this.containerBackToSelection = containerBackToSelection;
    this.containerError = containerError;
    this.errorMessageView = errorMessageView;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestructuringResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the code calls parent.addView itself
   * after inflating detached, which keeps the returned view equal to the layout root.
   */
  @NonNull
  public static FragmentRestructuringResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_restructuring_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast once for container partway through the
   * lookups and again for the constructor.
   */
  @NonNull
  public static FragmentRestructuringResultBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.back_to_selection;
      MaterialTextView backToSelection = ViewBindings.findChildViewById(rootView, id);
      if (backToSelection == null) {
        break missingId;
      }

      // Cast, not searched, because findChildViewById looks only below rootView. A root that is
      // not a ConstraintLayout throws ClassCastException here, but only if back_icon and
      // back_to_selection were already found; otherwise the missing-view error comes first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_back_to_selection;
      View containerBackToSelection = ViewBindings.findChildViewById(rootView, id);
      if (containerBackToSelection == null) {
        break missingId;
      }

      id = R.id.container_error;
      CardView containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.error_message_view;
      MaterialTextView errorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageView == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new FragmentRestructuringResultBinding((ConstraintLayout) rootView, backIcon,
          backToSelection, container, containerBackToSelection, containerError, errorMessageView,
          imageIcon, textTitle);
    }
    // Example: with container_error absent, id is R.id.container_error, and error_message_view,
    // image_icon and text_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
