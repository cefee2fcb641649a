/*
 * Binds the arrow image and three text views of the view_card_activation_success_action layout.
 * inflate adds the layout's views to a required parent and then binds that parent, so the parent
 * doubles as the binding's root. bind checks the four children in order and throws on the first
 * one missing.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

import java.util.Objects;

public final class ViewCardActivationSuccessActionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageIconArrow;

  @NonNull
  public final MaterialTextView textHead;

  @NonNull
  public final MaterialTextView textMessage;

  @NonNull
  public final MaterialTextView textNumber;

  private ViewCardActivationSuccessActionBinding(@NonNull View rootView,
      @NonNull ImageView imageIconArrow, @NonNull MaterialTextView textHead,
      @NonNull MaterialTextView textMessage, @NonNull MaterialTextView textNumber) {
    // Root is whatever bind received; it is not checked for null apart from the lookups that run
    // against it.
    this.rootView = rootView;
    this.imageIconArrow = imageIconArrow;
    this.textHead = textHead;
    this.textMessage = textMessage;
    this.textNumber = textNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardActivationSuccessActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent" when no container is given, because the inflated views
    // must be attached somewhere before bind can find them.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_card_activation_success_action, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCardActivationSuccessActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order arrow, head, message, number. If text_message is missing, id holds
    // R.id.text_message when the break runs, and text_number is left unchecked.
    missingId: {
      id = R.id.image_icon_arrow;
      ImageView imageIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageIconArrow == null) {
        break missingId;
      }

      id = R.id.text_head;
      MaterialTextView textHead = ViewBindings.findChildViewById(rootView, id);
      if (textHead == null) {
        break missingId;
      }

      id = R.id.text_message;
      MaterialTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_number;
      MaterialTextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      return new ViewCardActivationSuccessActionBinding(rootView, imageIconArrow, textHead,
          textMessage, textNumber);
    }
    // Only a break reaches this line; the id's resource name is resolved from the root's resources
    // to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
