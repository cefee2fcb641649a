/*
 * Gives typed access to the views of the fragment_confirm_pin layout, among them a PinCodeView and
 * a KeyboardView. inflate produces the layout root and passes it to bind. bind looks up five
 * required child views by ID and constructs the binding only if all are found. If any is missing,
 * it throws a NullPointerException carrying that view's resource name.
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

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.feature.pin.PinCodeView;
import com.zalsavel.uicomponent.keyboard.KeyboardView;

public final class FragmentConfirmPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final MaterialTextView labelPin;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final KeyboardView viewKeyboard;

  @NonNull
  public final PinCodeView viewPin;

  private FragmentConfirmPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBackground, @NonNull MaterialTextView labelPin,
      @NonNull MaterialTextView textTitle, @NonNull KeyboardView viewKeyboard,
      @NonNull PinCodeView viewPin) {
    this.rootView = rootView;
    this.imageBackground = imageBackground;
    this.labelPin = labelPin;
    this.textTitle = textTitle;
    this.viewKeyboard = viewKeyboard;
    this.viewPin = viewPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is attached below by addView, so the
    // layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_confirm_pin, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_background;
      // findChildViewById returns the found view cast to the declared type. A view with this ID
      // but a different class therefore fails with ClassCastException here rather than returning
      // null.
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.label_pin;
      MaterialTextView labelPin = ViewBindings.findChildViewById(rootView, id);
      if (labelPin == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_keyboard;
      KeyboardView viewKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (viewKeyboard == null) {
        break missingId;
      }

      id = R.id.view_pin;
      PinCodeView viewPin = ViewBindings.findChildViewById(rootView, id);
      if (viewPin == null) {
        break missingId;
      }

      return new FragmentConfirmPinBinding((ConstraintLayout) rootView, imageBackground, labelPin,
          textTitle, viewKeyboard, viewPin);
    }
    // id still holds the ID of the lookup that returned null. getResourceName turns it into a
    // readable name for the message, and can itself throw if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
