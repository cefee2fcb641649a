/*
 * Binds the fragment_create_pin layout, giving typed references to an image, a title and a
 * description text, a KeyboardView and a PinCodeView. The inflate overloads inflate the layout and
 * delegate to bind, which finds each of the five children by id. If a child is not found, bind
 * throws a NullPointerException naming the first one missing. Nothing here connects the keyboard
 * to the PIN view; the binding only holds the views.
 */
package com.zalsavel.feature.registration.databinding;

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
import com.zalsavel.feature.registration.R;
import com.zalsavel.uicomponent.feature.pin.PinCodeView;
import com.zalsavel.uicomponent.keyboard.KeyboardView;

public final class FragmentCreatePinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final KeyboardView viewKeyboard;

  @NonNull
  public final PinCodeView viewPin;

  /**
   * Reachable only from bind, once all five views have been found non-null.
   */
  private FragmentCreatePinBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that it returns the layout root, not the parent; addView
    // attaches the root afterwards when requested.
    View root = inflater.inflate(R.layout.fragment_create_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves the missing view's id for the message. For
    // example, if both view_keyboard and view_pin are missing, the break happens at view_keyboard
    // and only that id is reported.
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

      // The root is cast rather than searched for, so the layout root has to be a
      // ConstraintLayout.
      return new FragmentCreatePinBinding((ConstraintLayout) rootView, image, textDescription,
          textTitle, viewKeyboard, viewPin);
    }
    // Converts the numeric id into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
