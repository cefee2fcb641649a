/*
 * Wraps the views of the filter bottom-sheet dialog layout. inflate builds the layout and hands
 * the root to bind. bind looks up the four required views by ID and throws NullPointerException
 * for the first one that is missing. getRoot returns that root as a LinearLayout.
 */
package com.zalsavel.base.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.base.presentation.R;

/** View binding of layout/dialog_bottom_sheet_common_filter.xml. */
public final class DialogBottomSheetCommonFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout buttonsContainer;

  /**
   * Typed as MaterialButton, so the view with the button_cancel ID must be one, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton buttonCancel;

  private DialogBottomSheetCommonFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title,
      @NonNull View divider,
      @NonNull LinearLayout buttonsContainer,
      @NonNull MaterialButton buttonCancel) {
    this.rootView = rootView;
    this.title = title;
    this.divider = divider;
    this.buttonsContainer = buttonsContainer;
    this.buttonCancel = buttonCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetCommonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetCommonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the returned view is always the filter layout's root;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_common_filter, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetCommonFilterBinding bind(@NonNull View rootView) {
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      // Views are checked in field order, so with both title and divider missing only title is
      // reported.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
    }
    View divider = rootView.findViewById(R.id.divider);
    if (divider == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.divider));
    }
    LinearLayout buttonsContainer = rootView.findViewById(R.id.buttons_container);
    if (buttonsContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttons_container));
    }
    MaterialButton buttonCancel = rootView.findViewById(R.id.button_cancel);
    if (buttonCancel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.button_cancel));
    }
    // The root must be a LinearLayout for this cast to succeed.
    return new DialogBottomSheetCommonFilterBinding((LinearLayout) rootView, title, divider, buttonsContainer, buttonCancel);
  }
}
