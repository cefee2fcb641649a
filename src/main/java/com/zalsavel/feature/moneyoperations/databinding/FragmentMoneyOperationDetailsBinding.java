/*
 * View binding for the money-operation details screen: it inflates
 * fragment_money_operation_details and binds its three required children. The transaction_content
 * child is wrapped in its own LayoutMoneyOperationDetailsContentBinding, whose bind does a further
 * set of lookups inside that subtree. A missing id is reported the same way as on the check
 * screen, through a NullPointerException naming the resource.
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
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentMoneyOperationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutMoneyOperationDetailsContentBinding transactionContent;

  @NonNull
  public final MaterialTextView transactionDateText;

  @NonNull
  public final ErrorView transactionError;

  private FragmentMoneyOperationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMoneyOperationDetailsContentBinding transactionContent,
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
  public static FragmentMoneyOperationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyOperationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached manually only when attachToParent is true, and in that case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_money_operation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyOperationDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.transaction_content;
      View transactionContent = ViewBindings.findChildViewById(rootView, id);
      if (transactionContent == null) {
        break missingId;
      }
      // The nested bind runs at once, so a fault inside the content layout surfaces from that call
      // before the date text and error views are looked up.
      LayoutMoneyOperationDetailsContentBinding binding_transactionContent = LayoutMoneyOperationDetailsContentBinding.bind(transactionContent);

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

      // The root is cast to LinearLayout. Any other root type throws ClassCastException here.
      return new FragmentMoneyOperationDetailsBinding((LinearLayout) rootView,
          binding_transactionContent, transactionDateText, transactionError);
    }
    // id still holds the last lookup that failed, so the message names exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
