/*
 * Holds the views of a one-row layout: a LinearLayout root and a single MaterialTextView, both
 * fixed in final fields by the private constructor. Each inflate overload ends in bind, which
 * returns a binding only when the text view is found under the root and otherwise throws
 * NullPointerException naming its id, so no instance carries a null view.
 */
package com.zalsavel.feature.moneyoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.moneyoperations.R;

public final class ItemPaymentsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textPaymentCategoryName;

  private ItemPaymentsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView textPaymentCategoryName) {
    this.rootView = rootView;
    this.textPaymentCategoryName = textPaymentCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so this call returns the root instead of parent; a given
    // parent still shapes its LayoutParams, and attachToParent true needs parent to be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_payments_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentsHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error then names the last looked-up id.
    int id;
    missingId: {
      id = R.id.text_payment_category_name;
      MaterialTextView textPaymentCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentCategoryName == null) {
        break missingId;
      }

      return new ItemPaymentsHeaderBinding((LinearLayout) rootView, textPaymentCategoryName);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in
    // :id/text_payment_category_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
