package com.zalsavel.feature.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.enrollment.R;

/**
 * View binding for dialog_enrollment_date_slots. All five child views are required, and bind
 * throws instead of producing a binding with a null field.
 */
public final class DialogEnrollmentDateSlotsBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * The view with ID {@code @id/button_select}.
   */
  @NonNull
  public final MaterialButton buttonSelect;

  /**
   * The view with ID {@code @id/divider}.
   */
  @NonNull
  public final View divider;

  /**
   * The view with ID {@code @id/image_top_handle}.
   */
  @NonNull
  public final ImageView imageTopHandle;

  /**
   * The view with ID {@code @id/picker_date_slot}.
   */
  @NonNull
  public final NumberPicker pickerDateSlot;

  /**
   * The view with ID {@code @id/text_title}.
   */
  @NonNull
  public final TextView textTitle;

  private DialogEnrollmentDateSlotsBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton buttonSelect, @NonNull View divider, @NonNull ImageView imageTopHandle,
      @NonNull NumberPicker pickerDateSlot, @NonNull TextView textTitle) {
    this.root = root;
    this.buttonSelect = buttonSelect;
    this.divider = divider;
    this.imageTopHandle = imageTopHandle;
    this.pickerDateSlot = pickerDateSlot;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates an instance of this binding without a parent; a call to
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code null} and {@code false}.
   *
   * @param inflater
   *     the layout inflater
   * @return the inflated instance of this binding
   */
  @NonNull
  public static DialogEnrollmentDateSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of this binding and adds its root to the parent if
   * {@code attachToParent} is true.
   *
   * @param inflater
   *     the layout inflater
   * @param parent
   *     the ViewGroup of the parent
   * @param attachToParent
   *     whether the inflated root is added to the parent
   * @return the inflated instance of this binding
   */
  @NonNull
  public static DialogEnrollmentDateSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params. Attaching is done
    // separately, and only on request.
    View root = inflater.inflate(R.layout.dialog_enrollment_date_slots, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a pre-inflated hierarchy to an instance of this binding.  If the root view is not valid
   * for this layout, an exception will be thrown.
   *
   * @param rootView
   *     the pre-inflated view hierarchy
   * @return the bound instance of this binding
   */
  @NonNull
  public static DialogEnrollmentDateSlotsBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the ID that was looked up last. A break therefore reports the
    // first missing view in the order button, divider, handle, picker, title.
    missingId: {
      id = R.id.button_select;
      MaterialButton buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so any widget that carries this ID satisfies the
      // lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_top_handle;
      ImageView imageTopHandle = ViewBindings.findChildViewById(rootView, id);
      if (imageTopHandle == null) {
        break missingId;
      }

      id = R.id.picker_date_slot;
      NumberPicker pickerDateSlot = ViewBindings.findChildViewById(rootView, id);
      if (pickerDateSlot == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a ConstraintLayout throws
      // ClassCastException even when every child was found.
      return new DialogEnrollmentDateSlotsBinding((ConstraintLayout) rootView, buttonSelect, divider,
          imageTopHandle, pickerDateSlot, textTitle);
    }
    // Converts the ID to its resource name so the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
