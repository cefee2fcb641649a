/*
 * Binds the message and number text views that the view_success_info_message layout adds to a
 * caller-supplied parent. inflate attaches the layout to that parent and then binds the parent, so
 * getRoot returns the container. bind looks up both views by ID and throws on the first one
 * missing, naming it by resource name.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewSuccessInfoMessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textMessage;

  @NonNull
  public final MaterialTextView textNumber;

  private ViewSuccessInfoMessageBinding(@NonNull View rootView,
      @NonNull MaterialTextView textMessage, @NonNull MaterialTextView textNumber) {
    this.rootView = rootView;
    this.textMessage = textMessage;
    this.textNumber = textNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuccessInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since inflating into it and binding it both need a real
    // container.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_success_info_message, parent);
    // Binding parent means the lookups cover every child of the container, not only the views just
    // inflated.
    return bind(parent);
  }

  @NonNull
  public static ViewSuccessInfoMessageBinding bind(@NonNull View rootView) {
    int id;
    // textMessage is checked before textNumber, so when both are missing the error names
    // text_message.
    missingId: {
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

      return new ViewSuccessInfoMessageBinding(rootView, textMessage, textNumber);
    }
    // The numeric ID left in id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
