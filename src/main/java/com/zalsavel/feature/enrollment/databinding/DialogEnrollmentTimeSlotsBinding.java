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
 * View binding for dialog_enrollment_time_slots. All six child views are required, and bind throws
 * rather than leave a field null.
 */
public final class DialogEnrollmentTimeSlotsBinding implements ViewBinding {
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
   * The view with ID {@code @id/picker_time_slot}.
   */
  @NonNull
  public final NumberPicker pickerTimeSlot;

  /**
   * The view with ID {@code @id/text_subtitle}.
   */
  @NonNull
  public final TextView textSubtitle;

  /**
   * The view with ID {@code @id/text_title}.
   */
  @NonNull
  public final TextView textTitle;

  private DialogEnrollmentTimeSlotsBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton buttonSelect, @NonNull View divider, @NonNull ImageView imageTopHandle,
      @NonNull NumberPicker pickerTimeSlot, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle) {
    this.root = root;
    this.buttonSelect = buttonSelect;
    this.divider = divider;
    this.imageTopHandle = imageTopHandle;
    this.pickerTimeSlot = pickerTimeSlot;
    this.textSubtitle = textSubtitle;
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
  public static DialogEnrollmentTimeSlotsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogEnrollmentTimeSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout params without attaching. The explicit
    // addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.dialog_enrollment_time_slots, parent, false);
    // If attachToParent is true but parent is null, addView throws a NullPointerException.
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
  public static DialogEnrollmentTimeSlotsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each null check, so a break reports the first missing view. The order
    // is button, divider, handle, picker, subtitle, then title.
    missingId: {
      id = R.id.button_select;
      MaterialButton buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      // The divider is declared only as View, so any view type with this ID is accepted.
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

      id = R.id.picker_time_slot;
      NumberPicker pickerTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (pickerTimeSlot == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast is unchecked. A pre-inflated root that is not a ConstraintLayout throws
      // ClassCastException here even when every child was found.
      return new DialogEnrollmentTimeSlotsBinding((ConstraintLayout) rootView, buttonSelect, divider,
          imageTopHandle, pickerTimeSlot, textSubtitle, textTitle);
    }
    // Looks up the resource name of the failing ID so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
