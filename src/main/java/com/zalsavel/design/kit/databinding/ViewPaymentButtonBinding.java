/*
 * Wraps the single MaterialButton of the view_payment_button layout. inflate adds the layout into
 * the given parent and then binds that parent as the root.
 */
package com.zalsavel.design.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.design.kit.R;

import java.util.Objects;

public final class ViewPaymentButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton button;

  private ViewPaymentButtonBinding(@NonNull View rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With only one child, the labelled block either returns the binding or leaves with id equal to
   * R.id.button, which the exception message then names.
   */
  @NonNull
  public static ViewPaymentButtonBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(view, id);
      if (button == null) {
        break missingId;
      }

      return new ViewPaymentButtonBinding(view, button);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent because the inflated views are placed inside it and it becomes
    // the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_payment_button, parent);
    return bind(parent);
  }
}
