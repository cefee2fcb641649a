/*
 * Wraps the fragment_loyalty_history_operation_details layout, whose LinearLayout root must
 * contain a nested content block, a date text and an error view. Both inflate methods end in bind,
 * which finds the three children by ID in a fixed order. The content block is bound through
 * LayoutLoyaltyHistoryOperationDetailsContentBinding, so its own views are resolved during the
 * same call. A missing ID aborts with an exception that names it.
 */
package com.zalsavel.feature.loyaltyhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyaltyhistory.R;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentLoyaltyHistoryOperationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a binding object built from the transaction_content view rather than as the view
   * itself.
   */
  @NonNull
  public final LayoutLoyaltyHistoryOperationDetailsContentBinding transactionContent;

  @NonNull
  public final MaterialTextView transactionDateText;

  @NonNull
  public final ErrorView transactionError;

  private FragmentLoyaltyHistoryOperationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLoyaltyHistoryOperationDetailsContentBinding transactionContent,
      @NonNull MaterialTextView transactionDateText, @NonNull ErrorView transactionError) {
    this.rootView = rootView;
    this.transactionContent = transactionContent;
    this.transactionDateText = transactionDateText;
    this.transactionError = transactionError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyHistoryOperationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyHistoryOperationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_loyalty_history_operation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyHistoryOperationDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.transaction_content;
      // Looked up as a plain View because only its subtree is needed. A null here breaks out
      // before the nested bind is attempted.
      View transactionContent = ViewBindings.findChildViewById(rootView, id);
      if (transactionContent == null) {
        break missingId;
      }
      // If the nested bind throws, the exception propagates from here before transaction_date_text
      // is looked up.
      LayoutLoyaltyHistoryOperationDetailsContentBinding binding_transactionContent = LayoutLoyaltyHistoryOperationDetailsContentBinding.bind(transactionContent);

      id = R.id.transaction_date_text;
      MaterialTextView transactionDateText = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateText == null) {
        break missingId;
      }

      id = R.id.transaction_error;
      ErrorView transactionError = ViewBindings.findChildViewById(rootView, id);
      if (transactionError == null) {
        break missingId;
      }

      return new FragmentLoyaltyHistoryOperationDetailsBinding((LinearLayout) rootView,
          binding_transactionContent, transactionDateText, transactionError);
    }
    // id still holds the ID of the failed lookup, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
