/*
 * Binds the item_transactions_loading_error layout, whose root is a LinearLayout containing a
 * retry button. Inflation produces a standalone root that is optionally added to a parent. bind
 * then finds the button by id and wraps root and button in an instance whose fields are fixed at
 * construction.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.uicomponent.R;

public final class ItemTransactionsLoadingErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonTransactionErrorRetry;

  private ItemTransactionsLoadingErrorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonTransactionErrorRetry) {
    this.rootView = rootView;
    this.buttonTransactionErrorRetry = buttonTransactionErrorRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionsLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionsLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout's own LinearLayout, which bind casts;
    // attaching happens just below.
    View root = inflater.inflate(R.layout.item_transactions_loading_error, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionsLoadingErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_transaction_error_retry;
      MaterialButton buttonTransactionErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransactionErrorRetry == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ItemTransactionsLoadingErrorBinding((LinearLayout) rootView,
          buttonTransactionErrorRetry);
    }
    // The only id that can be missing is button_transaction_error_retry, so the message always
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
