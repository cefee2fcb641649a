/*
 * Holds typed references to the views of the fragment_credit layout, rooted in a FrameLayout. The
 * layout holds the app bar, toolbar, tabs, a scroll view, a swipe refresh layout, and two buttons
 * and an actions view from the uicomponent package. The inflate overloads produce the view tree
 * and pass it to bind, which resolves all eleven children by id in a fixed order before
 * constructing the binding. If any child is absent, bind stops at it and throws a
 * NullPointerException with that id's resource name, so the layout and these fields must stay in
 * step.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.zalsavel.feature.credit.R;
import com.zalsavel.uicomponent.feature.bankproduct.BankProductActionsView;
import com.zalsavel.uicomponent.feature.credit.CreditEncumbranceButton;
import com.zalsavel.uicomponent.feature.credit.CreditRepaymentButton;
import com.zalsavel.uicomponent.layout.VerticalSwipeRefreshLayout;

public final class FragmentCreditBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout; bind requires the inflated root to be that type or a
   * subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bankProductBackground;

  @NonNull
  public final View bottomStub;

  @NonNull
  public final CreditEncumbranceButton buttonEncumbrance;

  @NonNull
  public final CreditRepaymentButton buttonRepayment;

  @NonNull
  public final FrameLayout containerHeader;

  @NonNull
  public final BankProductActionsView creditActions;

  @NonNull
  public final TabLayout creditTabs;

  @NonNull
  public final VerticalSwipeRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; bind is the only caller and passes views that were all found non-null.
   */
  private FragmentCreditBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView bankProductBackground,
      @NonNull View bottomStub, @NonNull CreditEncumbranceButton buttonEncumbrance,
      @NonNull CreditRepaymentButton buttonRepayment, @NonNull FrameLayout containerHeader,
      @NonNull BankProductActionsView creditActions, @NonNull TabLayout creditTabs,
      @NonNull VerticalSwipeRefreshLayout refresh, @NonNull NestedScrollView scrollView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bankProductBackground = bankProductBackground;
    this.bottomStub = bottomStub;
    this.buttonEncumbrance = buttonEncumbrance;
    this.buttonRepayment = buttonRepayment;
    this.containerHeader = containerHeader;
    this.creditActions = creditActions;
    this.creditTabs = creditTabs;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent for layout params and no attachment.
   */
  @NonNull
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the result the inflated
    // root rather than the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in field order and each assigns id first, so after a break id holds exactly the one
   * missing view; later views are not checked.
   */
  @NonNull
  public static FragmentCreditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bank_product_background;
      ImageView bankProductBackground = ViewBindings.findChildViewById(rootView, id);
      if (bankProductBackground == null) {
        break missingId;
      }

      // bottomStub is typed as plain View, so any view class with this id is accepted.
      id = R.id.bottom_stub;
      View bottomStub = ViewBindings.findChildViewById(rootView, id);
      if (bottomStub == null) {
        break missingId;
      }

      id = R.id.button_encumbrance;
      CreditEncumbranceButton buttonEncumbrance = ViewBindings.findChildViewById(rootView, id);
      if (buttonEncumbrance == null) {
        break missingId;
      }

      id = R.id.button_repayment;
      CreditRepaymentButton buttonRepayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepayment == null) {
        break missingId;
      }

      id = R.id.container_header;
      FrameLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.credit_actions;
      BankProductActionsView creditActions = ViewBindings.findChildViewById(rootView, id);
      if (creditActions == null) {
        break missingId;
      }

      id = R.id.credit_tabs;
      TabLayout creditTabs = ViewBindings.findChildViewById(rootView, id);
      if (creditTabs == null) {
        break missingId;
      }

      id = R.id.refresh;
      // refresh and the other custom types are resolved like platform views; a view with a
      // matching id but a different class throws ClassCastException at the assignment instead of
      // being reported as missing.
      VerticalSwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast to FrameLayout is the last step, done only after all eleven children are
      // found.
      return new FragmentCreditBinding((FrameLayout) rootView, appBarLayout, bankProductBackground,
          bottomStub, buttonEncumbrance, buttonRepayment, containerHeader, creditActions,
          creditTabs, refresh, scrollView, toolbar);
    }
    // Example: a layout without credit_tabs passes the first seven lookups, leaves id at
    // R.id.credit_tabs, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
