/*
 * Holds the two required views of the view_autopayment_plan layout, a MaterialButton and a
 * MaterialTextView under a LinearLayout root. Both inflate overloads defer to bind, which checks
 * the button first and the text view second. It stops at the first absent view with a
 * NullPointerException naming its resource; otherwise both fields are non-null.
 */
package com.zalsavel.feature.payments.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.payments.operations.R;

public final class ViewAutopaymentPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonPlanAutopayment;

  @NonNull
  public final MaterialTextView textEmptyPaymentOperations;

  private ViewAutopaymentPlanBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonPlanAutopayment,
      @NonNull MaterialTextView textEmptyPaymentOperations) {
    this.rootView = rootView;
    this.buttonPlanAutopayment = buttonPlanAutopayment;
    this.textEmptyPaymentOperations = textEmptyPaymentOperations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no parent-derived layout parameters are applied
   * to the root.
   */
  @NonNull
  public static ViewAutopaymentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutopaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the addView below is the only attachment; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_autopayment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutopaymentPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both views are missing, only button_plan_autopayment is reported, because its check runs
    // first.
    missingId: {
      id = R.id.button_plan_autopayment;
      MaterialButton buttonPlanAutopayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlanAutopayment == null) {
        break missingId;
      }

      id = R.id.text_empty_payment_operations;
      MaterialTextView textEmptyPaymentOperations = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyPaymentOperations == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a LinearLayout.
      return new ViewAutopaymentPlanBinding((LinearLayout) rootView, buttonPlanAutopayment,
          textEmptyPaymentOperations);
    }
    // For example, a layout that lacks text_empty_payment_operations passes the button check and
    // breaks at the second check. The message then carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
