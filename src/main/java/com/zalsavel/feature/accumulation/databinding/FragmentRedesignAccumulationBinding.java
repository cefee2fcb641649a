/*
 * Binds the fragment_redesign_accumulation layout, a FrameLayout root, to nine required children.
 * These include a scroll view, a tab layout, a card ConstraintLayout, a header FrameLayout and a
 * swipe-refresh layout. Both inflate overloads delegate to bind, which searches for each ID in the
 * alphabetical order of the field names and returns a binding only when every view exists. If any
 * is absent, binding stops at the first one and throws a NullPointerException carrying its
 * resource name.
 */
package com.zalsavel.feature.accumulation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalsavel.feature.accumulation.R;
import com.zalsavel.uicomponent.feature.bankproduct.BankProductActionsView;
import com.zalsavel.uicomponent.layout.VerticalSwipeRefreshLayout;

public final class FragmentRedesignAccumulationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BankProductActionsView accumulationActions;

  @NonNull
  public final NestedScrollView accumulationScroll;

  @NonNull
  public final TabLayout bankProductActionTabs;

  /**
   * Declared as plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View cardBottomStub;

  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final FrameLayout containerBankProductHeader;

  @NonNull
  public final ImageView imageBankProductBackground;

  @NonNull
  public final VerticalSwipeRefreshLayout refresh;

  /**
   * This is the AppCompat Toolbar, not MaterialToolbar, so Material-only toolbar methods are not
   * available through this field.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentRedesignAccumulationBinding(@NonNull FrameLayout rootView,
      @NonNull BankProductActionsView accumulationActions,
      @NonNull NestedScrollView accumulationScroll, @NonNull TabLayout bankProductActionTabs,
      @NonNull View cardBottomStub, @NonNull ConstraintLayout cardContent,
      @NonNull FrameLayout containerBankProductHeader, @NonNull ImageView imageBankProductBackground,
      @NonNull VerticalSwipeRefreshLayout refresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accumulationActions = accumulationActions;
    this.accumulationScroll = accumulationScroll;
    this.bankProductActionTabs = bankProductActionTabs;
    this.cardBottomStub = cardBottomStub;
    this.cardContent = cardContent;
    this.containerBankProductHeader = containerBankProductHeader;
    this.imageBankProductBackground = imageBankProductBackground;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedesignAccumulationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root's layout_ attributes are then not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedesignAccumulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the layout is attached manually below. The method therefore
    // always returns a binding whose root is the inflated FrameLayout, never the parent.
    View root = inflater.inflate(R.layout.fragment_redesign_accumulation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedesignAccumulationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is updated before every lookup, so when a lookup fails and breaks out of this block it
    // still names the view that was not found. Example: with card_content and refresh both absent,
    // the break comes at card_content and refresh is never looked up.
    missingId: {
      id = R.id.accumulation_actions;
      // The lookup result is cast to the declared type on assignment. A view found with the right
      // ID but the wrong class throws ClassCastException instead of the missing-view error.
      BankProductActionsView accumulationActions = ViewBindings.findChildViewById(rootView, id);
      if (accumulationActions == null) {
        break missingId;
      }

      id = R.id.accumulation_scroll;
      NestedScrollView accumulationScroll = ViewBindings.findChildViewById(rootView, id);
      if (accumulationScroll == null) {
        break missingId;
      }

      id = R.id.bank_product_action_tabs;
      TabLayout bankProductActionTabs = ViewBindings.findChildViewById(rootView, id);
      if (bankProductActionTabs == null) {
        break missingId;
      }

      id = R.id.card_bottom_stub;
      View cardBottomStub = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomStub == null) {
        break missingId;
      }

      id = R.id.card_content;
      ConstraintLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.container_bank_product_header;
      FrameLayout containerBankProductHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerBankProductHeader == null) {
        break missingId;
      }

      id = R.id.image_bank_product_background;
      ImageView imageBankProductBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBankProductBackground == null) {
        break missingId;
      }

      id = R.id.refresh;
      VerticalSwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentRedesignAccumulationBinding((FrameLayout) rootView, accumulationActions,
          accumulationScroll, bankProductActionTabs, cardBottomStub, cardContent,
          containerBankProductHeader, imageBankProductBackground, refresh, toolbar);
    }
    // The int ID is converted to its full resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
