/*
 * Inflates R.layout.fragment_card and gathers fourteen of its views into public final fields.
 * These views are the app bar, toolbar and tabs, the refresh and scroll containers, the bank
 * product header and background, the actions view, and several card info and alert views. inflate
 * either attaches the root to a parent or leaves it detached, and then always calls bind. bind
 * resolves every field by id and builds the binding only when all fourteen exist, so callers can
 * use any field without a null check. The root view must be a FrameLayout, and getRoot returns it.
 */
package com.zalsavel.feature.card.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalsavel.feature.card.R;
import com.zalsavel.feature.card.presentation.view.CardBlockedByBankInfo;
import com.zalsavel.feature.card.presentation.view.CardExpiryAlert;
import com.zalsavel.feature.card.presentation.view.CardMigrationDescriptionInfo;
import com.zalsavel.feature.card.presentation.view.CardReissueInfo;
import com.zalsavel.uicomponent.feature.bankproduct.BankProductActionsView;
import com.zalsavel.uicomponent.layout.VerticalSwipeRefreshLayout;

public final class FragmentCardBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the FrameLayout that bind cast
   * from the inflated root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BankProductActionsView cardActions;

  @NonNull
  public final AppBarLayout cardAppbar;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View cardBottomStub;

  @NonNull
  public final FrameLayout cardContainerBankProductHeader;

  @NonNull
  public final CardBlockedByBankInfo cardContainerCardBlockedByBankInfo;

  @NonNull
  public final CardExpiryAlert cardContainerCardExpiryAlert;

  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final ImageView cardImageBankProductBackground;

  @NonNull
  public final CardMigrationDescriptionInfo cardLayoutMigrationDescriptionRoot;

  @NonNull
  public final CardReissueInfo cardLayoutReissueInfoRoot;

  @NonNull
  public final VerticalSwipeRefreshLayout cardRefresh;

  @NonNull
  public final NestedScrollView cardScroll;

  @NonNull
  public final TabLayout cardTabs;

  @NonNull
  public final Toolbar cardToolbar;

  private FragmentCardBinding(@NonNull FrameLayout rootView,
      @NonNull BankProductActionsView cardActions, @NonNull AppBarLayout cardAppbar,
      @NonNull View cardBottomStub, @NonNull FrameLayout cardContainerBankProductHeader,
      @NonNull CardBlockedByBankInfo cardContainerCardBlockedByBankInfo,
      @NonNull CardExpiryAlert cardContainerCardExpiryAlert, @NonNull ConstraintLayout cardContent,
      @NonNull ImageView cardImageBankProductBackground,
      @NonNull CardMigrationDescriptionInfo cardLayoutMigrationDescriptionRoot,
      @NonNull CardReissueInfo cardLayoutReissueInfoRoot,
      @NonNull VerticalSwipeRefreshLayout cardRefresh, @NonNull NestedScrollView cardScroll,
      @NonNull TabLayout cardTabs, @NonNull Toolbar cardToolbar) {
    this.rootView = rootView;
    this.cardActions = cardActions;
    this.cardAppbar = cardAppbar;
    this.cardBottomStub = cardBottomStub;
    this.cardContainerBankProductHeader = cardContainerBankProductHeader;
    this.cardContainerCardBlockedByBankInfo = cardContainerCardBlockedByBankInfo;
    this.cardContainerCardExpiryAlert = cardContainerCardExpiryAlert;
    this.cardContent = cardContent;
    this.cardImageBankProductBackground = cardImageBankProductBackground;
    this.cardLayoutMigrationDescriptionRoot = cardLayoutMigrationDescriptionRoot;
    this.cardLayoutReissueInfoRoot = cardLayoutReissueInfoRoot;
    this.cardRefresh = cardRefresh;
    this.cardScroll = cardScroll;
    this.cardTabs = cardTabs;
    this.cardToolbar = cardToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. The caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching with addView afterwards lets the parent supply layout
    // parameters while attaching stays under the flag's control. A true flag with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The fourteen lookups run in the order of the constructor's parameters. Each one overwrites
    // id before searching, so at any break id names the view that was just found missing. Lookups
    // after that point never run.
    missingId: {
      id = R.id.card_actions;
      // The generic lookup casts on assignment. If a view with this id has a different class than
      // the field type, a ClassCastException is thrown here, not the missing-view error.
      BankProductActionsView cardActions = ViewBindings.findChildViewById(rootView, id);
      if (cardActions == null) {
        break missingId;
      }

      id = R.id.card_appbar;
      AppBarLayout cardAppbar = ViewBindings.findChildViewById(rootView, id);
      if (cardAppbar == null) {
        break missingId;
      }

      id = R.id.card_bottom_stub;
      View cardBottomStub = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomStub == null) {
        break missingId;
      }

      id = R.id.card_container_bank_product_header;
      FrameLayout cardContainerBankProductHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerBankProductHeader == null) {
        break missingId;
      }

      id = R.id.card_container_card_blocked_by_bank_info;
      // CardBlockedByBankInfo is a custom view class, so the layout entry with this id must
      // inflate to that class or a subclass for the assignment cast to pass.
      CardBlockedByBankInfo cardContainerCardBlockedByBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerCardBlockedByBankInfo == null) {
        break missingId;
      }

      id = R.id.card_container_card_expiry_alert;
      CardExpiryAlert cardContainerCardExpiryAlert = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerCardExpiryAlert == null) {
        break missingId;
      }

      id = R.id.card_content;
      ConstraintLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.card_image_bank_product_background;
      ImageView cardImageBankProductBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardImageBankProductBackground == null) {
        break missingId;
      }

      id = R.id.card_layout_migration_description_root;
      CardMigrationDescriptionInfo cardLayoutMigrationDescriptionRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutMigrationDescriptionRoot == null) {
        break missingId;
      }

      id = R.id.card_layout_reissue_info_root;
      CardReissueInfo cardLayoutReissueInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutReissueInfoRoot == null) {
        break missingId;
      }

      id = R.id.card_refresh;
      // The field type is the custom VerticalSwipeRefreshLayout, so a standard refresh layout with
      // this id would fail the cast.
      VerticalSwipeRefreshLayout cardRefresh = ViewBindings.findChildViewById(rootView, id);
      if (cardRefresh == null) {
        break missingId;
      }

      id = R.id.card_scroll;
      NestedScrollView cardScroll = ViewBindings.findChildViewById(rootView, id);
      if (cardScroll == null) {
        break missingId;
      }

      id = R.id.card_tabs;
      TabLayout cardTabs = ViewBindings.findChildViewById(rootView, id);
      if (cardTabs == null) {
        break missingId;
      }

      id = R.id.card_toolbar;
      Toolbar cardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cardToolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen views exist. The root cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new FragmentCardBinding((FrameLayout) rootView, cardActions, cardAppbar, cardBottomStub,
          cardContainerBankProductHeader, cardContainerCardBlockedByBankInfo,
          cardContainerCardExpiryAlert, cardContent, cardImageBankProductBackground,
          cardLayoutMigrationDescriptionRoot, cardLayoutReissueInfoRoot, cardRefresh, cardScroll,
          cardTabs, cardToolbar);
    }
    // Example: if the first eleven views are found and card_scroll is absent, id equals
    // R.id.card_scroll here. The exception then names that resource, even though card_tabs and
    // card_toolbar were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
