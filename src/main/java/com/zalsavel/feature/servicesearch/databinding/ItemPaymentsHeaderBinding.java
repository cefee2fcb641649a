/*
 * Binds the item_payments_header layout, whose root is a LinearLayout holding one text view for a
 * payment category name. inflate builds the tree and bind checks that single child. bind returns
 * the binding when the child is present and otherwise throws with the child's resource name.
 */
package com.zalsavel.feature.servicesearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.servicesearch.R;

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
    // Passing the parent with attach false gives the root layout params from that parent without
    // adding it. A true attachToParent adds it at once and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payments_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    // With one required view the block either returns or breaks at its only check, so a thrown
    // message always names text_payment_category_name.
    missingId: {
      id = R.id.text_payment_category_name;
      MaterialTextView textPaymentCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentCategoryName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemPaymentsHeaderBinding((LinearLayout) rootView, textPaymentCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
