/*
 * Exposes the payment button, header image, title and description views of the
 * view_parts_for_error layout as typed fields. inflate adds that layout's views into the supplied
 * parent and binds the parent itself, so getRoot returns the caller's parent rather than a new
 * view. bind checks the four children in field order and throws on the first one that is absent.
 */
package com.zalsavel.design.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.design.kit.R;
import com.zalsavel.design.kit.components.buttons.payment.PaymentButton;

import java.util.Objects;

public final class ViewPartsForErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as the kit's PaymentButton, so the view carrying button_action must be that class or a
   * subclass; the generic lookup result is cast to it on assignment.
   */
  @NonNull
  public final PaymentButton buttonAction;

  @NonNull
  public final AppCompatImageView imageHeader;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewPartsForErrorBinding(@NonNull View rootView, @NonNull PaymentButton buttonAction,
      @NonNull AppCompatImageView imageHeader, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.imageHeader = imageHeader;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Example: a parent holding button_action and image_header but no text_description exits the
   * block with id set to R.id.text_description, and text_title is never searched.
   */
  @NonNull
  public static ViewPartsForErrorBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.button_action;
      PaymentButton buttonAction = ViewBindings.findChildViewById(view, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.image_header;
      AppCompatImageView imageHeader = ViewBindings.findChildViewById(view, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(view, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(view, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewPartsForErrorBinding(view, buttonAction, imageHeader, textDescription,
          textTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPartsForErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before any inflation work.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_parts_for_error, parent);
    return bind(parent);
  }
}
