/*
 * Binds the transactions layout, which is inflated straight into a given parent so that the parent
 * itself serves as the root. bind looks up eight child views in a fixed order and either returns a
 * binding holding all of them or throws for the first one it cannot find. inflate is the path that
 * adds the layout's views, while bind only reads an existing tree.
 */
package com.zalsavel.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.transaction.R;
import com.zalsavel.feature.transaction.presentation.view.TransactionsStub;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.loading.SkeletonView;

public final class ViewTransactionsBinding implements ViewBinding {
  /**
   * When built through inflate this is the caller's parent, since the layout's views are added
   * into it rather than wrapped in a new root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonTransactionErrorRetry;

  @NonNull
  public final NestedScrollView errorTransactions;

  @NonNull
  public final ErrorView errorTransactionsView;

  @NonNull
  public final NestedScrollView progressTransactions;

  @NonNull
  public final SkeletonView skeletonTransactions;

  @NonNull
  public final NestedScrollView stubTransactions;

  @NonNull
  public final RecyclerView transactions;

  @NonNull
  public final TransactionsStub transactionsStub;

  private ViewTransactionsBinding(@NonNull View rootView,
      @NonNull MaterialButton buttonTransactionErrorRetry,
      @NonNull NestedScrollView errorTransactions, @NonNull ErrorView errorTransactionsView,
      @NonNull NestedScrollView progressTransactions, @NonNull SkeletonView skeletonTransactions,
      @NonNull NestedScrollView stubTransactions, @NonNull RecyclerView transactions,
      @NonNull TransactionsStub transactionsStub) {
    this.rootView = rootView;
    this.buttonTransactionErrorRetry = buttonTransactionErrorRetry;
    this.errorTransactions = errorTransactions;
    this.errorTransactionsView = errorTransactionsView;
    this.progressTransactions = progressTransactions;
    this.skeletonTransactions = skeletonTransactions;
    this.stubTransactions = stubTransactions;
    this.transactions = transactions;
    this.transactionsStub = transactionsStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here before the
    // inflater would use it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent given and no attach flag, this overload attaches the inflated views to parent,
    // which is why bind then receives parent rather than a new view.
    inflater.inflate(R.layout.view_transactions, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTransactionsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that after a break it names the view that was not
    // found; for example, if the first six lookups succeed and the list is missing, the message
    // names the transactions id.
    int id;
    missingId: {
      id = R.id.button_transaction_error_retry;
      // The lookup searches among the children of rootView, so each required view must sit beneath
      // it.
      MaterialButton buttonTransactionErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransactionErrorRetry == null) {
        break missingId;
      }

      id = R.id.error_transactions;
      NestedScrollView errorTransactions = ViewBindings.findChildViewById(rootView, id);
      if (errorTransactions == null) {
        break missingId;
      }

      id = R.id.error_transactions_view;
      ErrorView errorTransactionsView = ViewBindings.findChildViewById(rootView, id);
      if (errorTransactionsView == null) {
        break missingId;
      }

      id = R.id.progress_transactions;
      NestedScrollView progressTransactions = ViewBindings.findChildViewById(rootView, id);
      if (progressTransactions == null) {
        break missingId;
      }

      id = R.id.skeleton_transactions;
      SkeletonView skeletonTransactions = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTransactions == null) {
        break missingId;
      }

      id = R.id.stub_transactions;
      NestedScrollView stubTransactions = ViewBindings.findChildViewById(rootView, id);
      if (stubTransactions == null) {
        break missingId;
      }

      id = R.id.transactions;
      RecyclerView transactions = ViewBindings.findChildViewById(rootView, id);
      if (transactions == null) {
        break missingId;
      }

      id = R.id.transactions_stub;
      TransactionsStub transactionsStub = ViewBindings.findChildViewById(rootView, id);
      if (transactionsStub == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed, so every field is non-null.
      return new ViewTransactionsBinding(rootView, buttonTransactionErrorRetry, errorTransactions,
          errorTransactionsView, progressTransactions, skeletonTransactions, stubTransactions,
          transactions, transactionsStub);
    }
    // Runs only after a break, and the NullPointerException carries the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
