/*
 * Holds typed references to the views of the card-transactions search screen layout, built either
 * from a fresh inflation or from an already inflated tree. Both inflate overloads end in bind,
 * which resolves every child id under the root and throws a NullPointerException naming the first
 * id it cannot find. A layout edit that drops or renames one of these views therefore fails at
 * binding time, not later at first use. The root is exposed both through getRoot and as
 * containerCardTransactions, which are the same ConstraintLayout object.
 */
package com.zalsavel.feature.card.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.card.transactions.R;
import com.zalsavel.uicomponent.layout.VerticalSwipeRefreshLayout;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

public final class FragmentCardTransactionsSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same object as containerCardTransactions.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonClear;

  /**
   * Not found by id: bind fills this with the root view itself, so it follows whatever view is the
   * layout's root.
   */
  @NonNull
  public final ConstraintLayout containerCardTransactions;

  @NonNull
  public final AppBarLayout containerHeader;

  @NonNull
  public final ConstraintLayout containerSearch;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final MaterialButton imageCancel;

  @NonNull
  public final EditText inputQuery;

  @NonNull
  public final ThemedEpoxyRecyclerView recyclerTransactions;

  @NonNull
  public final VerticalSwipeRefreshLayout refresh;

  /**
   * Private, so instances come only from bind, after every field has been found non-null.
   */
  private FragmentCardTransactionsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonClear, @NonNull ConstraintLayout containerCardTransactions,
      @NonNull AppBarLayout containerHeader, @NonNull ConstraintLayout containerSearch,
      @NonNull ImageView iconSearch, @NonNull MaterialButton imageCancel,
      @NonNull EditText inputQuery, @NonNull ThemedEpoxyRecyclerView recyclerTransactions,
      @NonNull VerticalSwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.containerCardTransactions = containerCardTransactions;
    this.containerHeader = containerHeader;
    this.containerSearch = containerSearch;
    this.iconSearch = iconSearch;
    this.imageCancel = imageCancel;
    this.inputQuery = inputQuery;
    this.recyclerTransactions = recyclerTransactions;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardTransactionsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardTransactionsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, passing parent only so the root can take layout params from it;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_card_transactions_search, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardTransactionsSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.button_clear;
      MaterialButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      // The root is cast and reused here instead of being looked up by id; if the layout root is
      // not a ConstraintLayout the cast throws ClassCastException, and the lookups after it never
      // run.
      ConstraintLayout containerCardTransactions = (ConstraintLayout) rootView;

      id = R.id.container_header;
      AppBarLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.container_search;
      ConstraintLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.image_cancel;
      MaterialButton imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.input_query;
      EditText inputQuery = ViewBindings.findChildViewById(rootView, id);
      if (inputQuery == null) {
        break missingId;
      }

      id = R.id.recycler_transactions;
      ThemedEpoxyRecyclerView recyclerTransactions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTransactions == null) {
        break missingId;
      }

      id = R.id.refresh;
      VerticalSwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new FragmentCardTransactionsSearchBinding((ConstraintLayout) rootView, buttonClear,
          containerCardTransactions, containerHeader, containerSearch, iconSearch, imageCancel,
          inputQuery, recyclerTransactions, refresh);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null. For
    // example, if refresh is absent, id is R.id.refresh and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
