/*
 * Holds six views of fragment_credit_transactions under a LinearLayout root: a toolbar, a header
 * container, period-filter and clear-filters buttons, a VerticalSwipeRefreshLayout and a
 * ThemedEpoxyRecyclerView. inflate creates the tree and passes its root to bind, which checks the
 * six children in order and throws for the first one it cannot find. After that, the binding only
 * exposes the references and holds no listeners or other state.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.credit.R;
import com.zalsavel.uicomponent.layout.VerticalSwipeRefreshLayout;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

/**
 * Binding for fragment_credit_transactions.
 */
public final class FragmentCreditTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout containerHeader;

  @NonNull
  public final MaterialButton buttonPeriodFilter;

  @NonNull
  public final MaterialButton buttonClearFilters;

  /**
   * refresh and recyclerTransactions are found independently by id, so bind does not check that
   * the recycler sits inside the refresh layout.
   */
  @NonNull
  public final VerticalSwipeRefreshLayout refresh;

  @NonNull
  public final ThemedEpoxyRecyclerView recyclerTransactions;

  private FragmentCreditTransactionsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout containerHeader, @NonNull MaterialButton buttonPeriodFilter, @NonNull MaterialButton buttonClearFilters, @NonNull VerticalSwipeRefreshLayout refresh, @NonNull ThemedEpoxyRecyclerView recyclerTransactions) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.containerHeader = containerHeader;
    this.buttonPeriodFilter = buttonPeriodFilter;
    this.buttonClearFilters = buttonClearFilters;
    this.refresh = refresh;
    this.recyclerTransactions = recyclerTransactions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag here is fixed. attachToParent controls the separate addView, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_credit_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditTransactionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run toolbar, container_header, button_period_filter, button_clear_filters,
    // refresh, then recycler_transactions. If both filter buttons are missing, only
    // id/button_period_filter appears in the message, because the break happens at the third
    // check.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.container_header;
      LinearLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.button_period_filter;
      MaterialButton buttonPeriodFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonPeriodFilter == null) {
        break missingId;
      }

      id = R.id.button_clear_filters;
      MaterialButton buttonClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearFilters == null) {
        break missingId;
      }

      id = R.id.refresh;
      VerticalSwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.recycler_transactions;
      ThemedEpoxyRecyclerView recyclerTransactions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTransactions == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Every found child is non-null here, matching the
      // @NonNull fields.
      return new FragmentCreditTransactionsBinding((LinearLayout) rootView, toolbar, containerHeader, buttonPeriodFilter, buttonClearFilters, refresh, recyclerTransactions);
    }
    // id is always assigned here, because the block's first statement sets it before any break can
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
