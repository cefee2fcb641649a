/*
 * Binds the fragment_accumulation_transactions layout, whose root is a FrameLayout, to five
 * required children. Among them are a TransactionsView, a BankProductFilters and a
 * VerticalSwipeRefreshLayout from other modules. Both inflate overloads route through bind, which
 * resolves each ID in declaration order and constructs the binding only once all five are present.
 * Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.zalsavel.feature.accumulation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.accumulation.R;
import com.zalsavel.feature.transaction.presentation.view.TransactionsView;
import com.zalsavel.uicomponent.feature.bankproduct.BankProductFilters;
import com.zalsavel.uicomponent.layout.VerticalSwipeRefreshLayout;

public final class FragmentAccumulationTransactionsBinding implements ViewBinding {
  /**
   * The root stays private; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TransactionsView containerBpTransactions;

  @NonNull
  public final AppCompatImageView imageBankProductBackground;

  @NonNull
  public final BankProductFilters layoutFilters;

  @NonNull
  public final VerticalSwipeRefreshLayout refresh;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAccumulationTransactionsBinding(@NonNull FrameLayout rootView,
      @NonNull TransactionsView containerBpTransactions,
      @NonNull AppCompatImageView imageBankProductBackground,
      @NonNull BankProductFilters layoutFilters, @NonNull VerticalSwipeRefreshLayout refresh,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.containerBpTransactions = containerBpTransactions;
    this.imageBankProductBackground = imageBankProductBackground;
    this.layoutFilters = layoutFilters;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccumulationTransactionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root is returned detached with its layout_
    // params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccumulationTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_accumulation_transactions, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccumulationTransactionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the constructor call and leaves id on the ID that
    // failed. With both refresh and toolbar missing, refresh is reported because it is looked up
    // first.
    missingId: {
      id = R.id.container_bp_transactions;
      // The lookup result is cast to the declared type on assignment. A view with this ID but a
      // different class therefore fails with ClassCastException rather than the missing-view
      // error.
      TransactionsView containerBpTransactions = ViewBindings.findChildViewById(rootView, id);
      if (containerBpTransactions == null) {
        break missingId;
      }

      id = R.id.image_bank_product_background;
      AppCompatImageView imageBankProductBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBankProductBackground == null) {
        break missingId;
      }

      id = R.id.layout_filters;
      BankProductFilters layoutFilters = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilters == null) {
        break missingId;
      }

      id = R.id.refresh;
      VerticalSwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting throws ClassCastException when bind is given a root that is not a FrameLayout.
      return new FragmentAccumulationTransactionsBinding((FrameLayout) rootView,
          containerBpTransactions, imageBankProductBackground, layoutFilters, refresh, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
