/*
 * Binds the empty-state layout for payment operations, whose LinearLayout root holds a single text
 * view. The inflate overloads inflate the layout and pass its root to bind. bind looks up the text
 * view and throws a NullPointerException naming the id if the view is absent.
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

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.payments.operations.R;

public final class ViewPaymentOperationsStubBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialTextView textEmptyPaymentOperations;

  /**
   * The constructor is private, so a binding exists only after bind has found the text view.
   */
  private ViewPaymentOperationsStubBinding(LinearLayout rootView,
      MaterialTextView textEmptyPaymentOperations) {
    this.rootView = rootView;
    this.textEmptyPaymentOperations = textEmptyPaymentOperations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentOperationsStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentOperationsStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.view_payment_operations_stub, parent, false);
    // Attaching afterwards requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentOperationsStubBinding bind(@NonNull View rootView) {
    // A missing required child breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.text_empty_payment_operations;
      MaterialTextView textEmptyPaymentOperations = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyPaymentOperations == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ViewPaymentOperationsStubBinding((LinearLayout) rootView,
          textEmptyPaymentOperations);
    }
    // With only one lookup, the message always names text_empty_payment_operations.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
