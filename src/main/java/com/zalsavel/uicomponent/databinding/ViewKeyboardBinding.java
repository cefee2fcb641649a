/*
 * Attaches the numeric keyboard layout to a caller-supplied parent and exposes twelve key views: a
 * left and a right button as FrameLayouts and the digits 0 through 9 as text views. inflate merges
 * the keys into the parent and then binds that parent, so the caller's view group is the root.
 * bind looks the keys up in a fixed order, the left button, then the right button, then digits 0
 * up to 9. The binding is built only when all twelve are present, so every public field is
 * non-null on a returned binding.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ViewKeyboardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout buttonLeft;

  @NonNull
  public final FrameLayout buttonRight;

  @NonNull
  public final MaterialTextView number0;

  @NonNull
  public final MaterialTextView number1;

  @NonNull
  public final MaterialTextView number2;

  @NonNull
  public final MaterialTextView number3;

  @NonNull
  public final MaterialTextView number4;

  @NonNull
  public final MaterialTextView number5;

  @NonNull
  public final MaterialTextView number6;

  @NonNull
  public final MaterialTextView number7;

  @NonNull
  public final MaterialTextView number8;

  @NonNull
  public final MaterialTextView number9;

  private ViewKeyboardBinding(@NonNull View rootView, @NonNull FrameLayout buttonLeft,
      @NonNull FrameLayout buttonRight, @NonNull MaterialTextView number0,
      @NonNull MaterialTextView number1, @NonNull MaterialTextView number2,
      @NonNull MaterialTextView number3, @NonNull MaterialTextView number4,
      @NonNull MaterialTextView number5, @NonNull MaterialTextView number6,
      @NonNull MaterialTextView number7, @NonNull MaterialTextView number8,
      @NonNull MaterialTextView number9) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.number0 = number0;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
    this.number7 = number7;
    this.number8 = number8;
    this.number9 = number9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime for Java callers, so the check stops a null parent
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated keys to a non-null parent and returns parent, which is
    // why parent is passed to bind.
    inflater.inflate(R.layout.view_keyboard, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewKeyboardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Checks run top to bottom, and only the first missing key is reported. Example: if number_5
    // is absent, both buttons and digits 0 to 4 are found, id is left as number_5, and the message
    // names number_5 even if later digits are also missing.
    missingId: {
      id = R.id.button_left;
      FrameLayout buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      FrameLayout buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.number_0;
      MaterialTextView number0 = ViewBindings.findChildViewById(rootView, id);
      if (number0 == null) {
        break missingId;
      }

      id = R.id.number_1;
      MaterialTextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number_2;
      MaterialTextView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number_3;
      MaterialTextView number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number_4;
      MaterialTextView number4 = ViewBindings.findChildViewById(rootView, id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.number_5;
      MaterialTextView number5 = ViewBindings.findChildViewById(rootView, id);
      if (number5 == null) {
        break missingId;
      }

      id = R.id.number_6;
      MaterialTextView number6 = ViewBindings.findChildViewById(rootView, id);
      if (number6 == null) {
        break missingId;
      }

      id = R.id.number_7;
      MaterialTextView number7 = ViewBindings.findChildViewById(rootView, id);
      if (number7 == null) {
        break missingId;
      }

      id = R.id.number_8;
      MaterialTextView number8 = ViewBindings.findChildViewById(rootView, id);
      if (number8 == null) {
        break missingId;
      }

      id = R.id.number_9;
      MaterialTextView number9 = ViewBindings.findChildViewById(rootView, id);
      if (number9 == null) {
        break missingId;
      }

      // The constructor's parameter order matches the lookup order, buttons first and then digits
      // 0 to 9.
      return new ViewKeyboardBinding((View) rootView, buttonLeft, buttonRight, number0, number1,
          number2, number3, number4, number5, number6, number7, number8, number9);
    }
    // The numeric id is turned into its package:type/entry name so the failing key can be read in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
