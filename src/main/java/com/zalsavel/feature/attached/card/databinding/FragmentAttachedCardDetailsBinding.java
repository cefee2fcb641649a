/*
 * Gives typed access to the eleven views of the fragment_attached_card_details layout, whose root
 * is a FrameLayout. Callers get a binding from inflate, which loads the layout and passes its root
 * to bind, or call bind directly on a view that was already inflated. bind looks up ten children
 * by id in a fixed order and returns a binding only if every one is present; otherwise it throws a
 * NullPointerException naming the first missing id. All references are final, so a binding
 * describes a single inflated view tree.
 */
package com.zalsavel.feature.attached.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.attached.card.R;
import com.zalsavel.uicomponent.layout.VerticalSwipeRefreshLayout;

public final class FragmentAttachedCardDetailsBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot. The coordinator is a separate child found by id, not
   * the root itself.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout cardAppbar;

  @NonNull
  public final CollapsingToolbarLayout cardCollapsingBankProduct;

  @NonNull
  public final FrameLayout cardContainerBankProductHeader;

  @NonNull
  public final ImageView cardImageBankProductBackground;

  @NonNull
  public final EpoxyRecyclerView cardListTransactions;

  @NonNull
  public final VerticalSwipeRefreshLayout cardRefresh;

  @NonNull
  public final ImageView cardTextBankProductUseful;

  @NonNull
  public final MaterialToolbar cardToolbar;

  /**
   * Held as a plain View, so callers can use only View methods on it unless they cast.
   */
  @NonNull
  public final View cardViewAppbarChangeListener;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Private, so bind is the only way to build an instance, and it passes only non-null views.
   */
  private FragmentAttachedCardDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout cardAppbar,
      @NonNull CollapsingToolbarLayout cardCollapsingBankProduct,
      @NonNull FrameLayout cardContainerBankProductHeader,
      @NonNull ImageView cardImageBankProductBackground,
      @NonNull EpoxyRecyclerView cardListTransactions,
      @NonNull VerticalSwipeRefreshLayout cardRefresh,
      @NonNull ImageView cardTextBankProductUseful, @NonNull MaterialToolbar cardToolbar,
      @NonNull View cardViewAppbarChangeListener, @NonNull CoordinatorLayout coordinator) {
    this.rootView = rootView;
    this.cardAppbar = cardAppbar;
    this.cardCollapsingBankProduct = cardCollapsingBankProduct;
    this.cardContainerBankProductHeader = cardContainerBankProductHeader;
    this.cardImageBankProductBackground = cardImageBankProductBackground;
    this.cardListTransactions = cardListTransactions;
    this.cardRefresh = cardRefresh;
    this.cardTextBankProductUseful = cardTextBankProductUseful;
    this.cardToolbar = cardToolbar;
    this.cardViewAppbarChangeListener = cardViewAppbarChangeListener;
    this.coordinator = coordinator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachedCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout parameters and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachedCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's layout parameters while keeping
    // root as this layout's own root. addView below does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_attached_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachedCardDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup yields null when no child carries the id, and the break then skips every later
      // lookup.
      id = R.id.card_appbar;
      AppBarLayout cardAppbar = ViewBindings.findChildViewById(rootView, id);
      if (cardAppbar == null) {
        break missingId;
      }

      id = R.id.card_collapsing_bank_product;
      CollapsingToolbarLayout cardCollapsingBankProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardCollapsingBankProduct == null) {
        break missingId;
      }

      id = R.id.card_container_bank_product_header;
      FrameLayout cardContainerBankProductHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerBankProductHeader == null) {
        break missingId;
      }

      id = R.id.card_image_bank_product_background;
      ImageView cardImageBankProductBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardImageBankProductBackground == null) {
        break missingId;
      }

      id = R.id.card_list_transactions;
      EpoxyRecyclerView cardListTransactions = ViewBindings.findChildViewById(rootView, id);
      if (cardListTransactions == null) {
        break missingId;
      }

      id = R.id.card_refresh;
      VerticalSwipeRefreshLayout cardRefresh = ViewBindings.findChildViewById(rootView, id);
      if (cardRefresh == null) {
        break missingId;
      }

      id = R.id.card_text_bank_product_useful;
      ImageView cardTextBankProductUseful = ViewBindings.findChildViewById(rootView, id);
      if (cardTextBankProductUseful == null) {
        break missingId;
      }

      id = R.id.card_toolbar;
      MaterialToolbar cardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cardToolbar == null) {
        break missingId;
      }

      id = R.id.card_view_appbar_change_listener;
      View cardViewAppbarChangeListener = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAppbarChangeListener == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a view of another type throws ClassCastException
      // even when all ten children exist.
      return new FragmentAttachedCardDetailsBinding((FrameLayout) rootView, cardAppbar,
          cardCollapsingBankProduct, cardContainerBankProductHeader,
          cardImageBankProductBackground, cardListTransactions, cardRefresh,
          cardTextBankProductUseful, cardToolbar, cardViewAppbarChangeListener, coordinator);
    }
    // getResourceName returns the package:type/entry form. So if card_refresh and coordinator are
    // both missing, the message ends in id/card_refresh, because card_refresh is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
