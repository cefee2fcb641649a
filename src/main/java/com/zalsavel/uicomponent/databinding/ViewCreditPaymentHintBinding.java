/*
 * Binds the amount and name text views of view_credit_payment_hint to a parent the caller
 * provides. inflate demands a non-null parent, adds the layout's views straight into it, and binds
 * that parent as the root. bind throws on the first of the two IDs it cannot find beneath the
 * given view.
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

public final class ViewCreditPaymentHintBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textAmount;

  @NonNull
  public final MaterialTextView textName;

  private ViewCreditPaymentHintBinding(@NonNull View rootView, @NonNull MaterialTextView textAmount,
      @NonNull MaterialTextView textName) {
    this.rootView = rootView;
    this.textAmount = textAmount;
    this.textName = textName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreditPaymentHintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected here, before inflation, with a message naming the argument.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_credit_payment_hint, parent);
    // The parent is passed to bind because it now holds the inflated children.
    return bind(parent);
  }

  @NonNull
  public static ViewCreditPaymentHintBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // Amount is looked up before name. If both are absent, id stays at R.id.text_amount when the
    // message is built.
    missingId: {
      id = R.id.text_amount;
      MaterialTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_name;
      MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root is kept as a plain View, so no cast is made.
      return new ViewCreditPaymentHintBinding(rootView, textAmount, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
