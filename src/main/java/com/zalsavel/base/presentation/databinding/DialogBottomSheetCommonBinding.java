/*
 * Wraps the views of the common bottom-sheet dialog layout so callers reach them as fields instead
 * of looking them up. inflate builds the layout and hands its root to bind. bind looks up seven
 * required views by ID, in the order the fields are declared. It stops at the first missing one
 * with a NullPointerException that names it.
 */
package com.zalsavel.base.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.base.presentation.R;

/** View binding of layout/dialog_bottom_sheet_common.xml. */
public final class DialogBottomSheetCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imagesContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView additionalDescription;

  /**
   * Typed as a plain View, so the divider in the layout can be any view class.
   */
  @NonNull
  public final View divider;

  /**
   * Typed as android.widget.Space, so the view with this ID must be a Space, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final LinearLayout buttonsContainer;

  private DialogBottomSheetCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imagesContainer,
      @NonNull TextView title,
      @NonNull TextView description,
      @NonNull TextView additionalDescription,
      @NonNull View divider,
      @NonNull Space space,
      @NonNull LinearLayout buttonsContainer) {
    this.rootView = rootView;
    this.imagesContainer = imagesContainer;
    this.title = title;
    this.description = description;
    this.additionalDescription = additionalDescription;
    this.divider = divider;
    this.space = space;
    this.buttonsContainer = buttonsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater whatever attachToParent says, so the returned root is the
    // dialog's own view and not parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_common, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this line runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetCommonBinding bind(@NonNull View rootView) {
    LinearLayout imagesContainer = rootView.findViewById(R.id.images_container);
    if (imagesContainer == null) {
      // images_container is checked first, so when several views are missing only the earliest in
      // this order is reported.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.images_container));
    }
    TextView title = rootView.findViewById(R.id.title);
    // findViewById returns the first view with this ID under rootView, so if the layout had two
    // title views only one would be bound.
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
    }
    TextView description = rootView.findViewById(R.id.description);
    if (description == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.description));
    }
    TextView additionalDescription = rootView.findViewById(R.id.additional_description);
    if (additionalDescription == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.additional_description));
    }
    View divider = rootView.findViewById(R.id.divider);
    if (divider == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.divider));
    }
    Space space = rootView.findViewById(R.id.space);
    if (space == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.space));
    }
    LinearLayout buttonsContainer = rootView.findViewById(R.id.buttons_container);
    if (buttonsContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttons_container));
    }
    // Casts the root to LinearLayout, so the layout's top view has to be one or this throws
    // ClassCastException.
    return new DialogBottomSheetCommonBinding((LinearLayout) rootView, imagesContainer, title, description, additionalDescription, divider, space, buttonsContainer);
  }
}
