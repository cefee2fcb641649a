/*
 * Holds the compensation sort sheet: a LinearLayout root with a title and cancel, sort default,
 * sort down and sort up MaterialButtons. inflate builds dialog_bottom_sheet_sort_compensation, and
 * bind looks the five children up one by one. It throws as soon as one is missing, so a returned
 * binding never carries a null view.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class DialogBottomSheetSortCompensationBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout, so bind casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonSortDefault;

  @NonNull
  public final MaterialButton buttonSortDown;

  @NonNull
  public final MaterialButton buttonSortUp;

  @NonNull
  public final MaterialTextView textViewTitle;

  private DialogBottomSheetSortCompensationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonSortDefault,
      @NonNull MaterialButton buttonSortDown, @NonNull MaterialButton buttonSortUp,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSortDefault = buttonSortDefault;
    this.buttonSortDown = buttonSortDown;
    this.buttonSortUp = buttonSortUp;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetSortCompensationBinding bind(@NonNull View rootView) {
    // Tracks the current lookup; five ids are tried in the order cancel, sort default, sort down,
    // sort up, title.
    int id;
    missingId: {
      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_sort_default;
      MaterialButton buttonSortDefault = ViewBindings.findChildViewById(rootView, id);
      if (buttonSortDefault == null) {
        break missingId;
      }

      // Example: if button_sort_down is absent, the first two lookups pass, id becomes
      // R.id.button_sort_down, the break skips the remaining two lookups, and the thrown message
      // names button_sort_down.
      id = R.id.button_sort_down;
      MaterialButton buttonSortDown = ViewBindings.findChildViewById(rootView, id);
      if (buttonSortDown == null) {
        break missingId;
      }

      id = R.id.button_sort_up;
      MaterialButton buttonSortUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSortUp == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DialogBottomSheetSortCompensationBinding((LinearLayout) rootView, buttonCancel,
          buttonSortDefault, buttonSortDown, buttonSortUp, textViewTitle);
    }
    // Reached only through a break; String.concat joins the fixed prefix with the resource name to
    // build the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogBottomSheetSortCompensationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetSortCompensationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated root, but attaching is left to the
    // following addView.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_sort_compensation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
