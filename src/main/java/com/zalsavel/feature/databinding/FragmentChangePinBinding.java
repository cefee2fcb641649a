/*
 * Binds the fragment_change_pin layout, rooted in a ConstraintLayout, to an image, title and
 * description texts, a custom KeyboardView and a custom PinCodeView. The inflate overloads create
 * the view tree and delegate to bind, which checks each ID in turn and builds the binding only
 * when all five views exist. The class only holds these references and connects none of them, so
 * linking keyboard input to the PIN view is left to the caller.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.feature.pin.PinCodeView;
import com.zalsavel.uicomponent.keyboard.KeyboardView;

public final class FragmentChangePinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view at R.id.image must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialTextView textDescription;

  /**
   * textTitle and textDescription share a type but come from distinct IDs. Swapping text_title and
   * text_description in the layout would swap which field refers to which view without any error.
   */
  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final KeyboardView viewKeyboard;

  @NonNull
  public final PinCodeView viewPin;

  private FragmentChangePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textTitle, @NonNull KeyboardView viewKeyboard,
      @NonNull PinCodeView viewPin) {
    this.rootView = rootView;
    this.image = image;
    this.textDescription = textDescription;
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
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the returned view is the layout root; an attachToParent of true
    // with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.fragment_change_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePinBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      return new FragmentChangePinBinding((ConstraintLayout) rootView, image, textDescription,
          textTitle, viewKeyboard, viewPin);
    }
    // If, say, view_keyboard is absent, id still equals R.id.view_keyboard here and its resource
    // name ends the message; view_pin is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
