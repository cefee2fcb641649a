/*
 * Binds the offer virtual confirm screen, whose CoordinatorLayout root holds an app bar and
 * toolbar, a nested scroll container, a LinearLayout container, an ErrorView, an action button, a
 * refuse text view and seven more text views. Either inflate method leads into bind, which looks
 * up fourteen children in a fixed order. The binding is built only if every one of them is
 * present. The coordinator field is the root itself, so sixteen fields refer to fifteen distinct
 * views.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.offers.R;
import com.zalsavel.uicomponent.button.ActionButton;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentOfferVirtualConfirmBinding implements ViewBinding {
  /**
   * The same object that bind stores in coordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * ActionButton comes from the uicomponent package. bind checks only that a view with this id
   * exists and has this class.
   */
  @NonNull
  public final ActionButton buttonAction;

  @NonNull
  public final MaterialTextView buttonRefuse;

  @NonNull
  public final NestedScrollView containerScroll;

  @NonNull
  public final LinearLayout containerState;

  /**
   * Assigned from the root by cast in bind, never looked up; it always equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final MaterialTextView textAnnualCommission;

  @NonNull
  public final MaterialTextView textCardIssueCommission;

  @NonNull
  public final MaterialTextView textCreditLimit;

  @NonNull
  public final MaterialTextView textExpiredDate;

  @NonNull
  public final MaterialTextView textPaySystem;

  @NonNull
  public final MaterialTextView textRate;

  @NonNull
  public final MaterialTextView textTerms;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentOfferVirtualConfirmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ActionButton buttonAction,
      @NonNull MaterialTextView buttonRefuse, @NonNull NestedScrollView containerScroll,
      @NonNull LinearLayout containerState, @NonNull CoordinatorLayout coordinator,
      @NonNull ErrorView errorView, @NonNull MaterialTextView textAnnualCommission,
      @NonNull MaterialTextView textCardIssueCommission, @NonNull MaterialTextView textCreditLimit,
      @NonNull MaterialTextView textExpiredDate, @NonNull MaterialTextView textPaySystem,
      @NonNull MaterialTextView textRate, @NonNull MaterialTextView textTerms,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonAction = buttonAction;
    this.buttonRefuse = buttonRefuse;
    this.containerScroll = containerScroll;
    this.containerState = containerState;
    this.coordinator = coordinator;
    this.errorView = errorView;
    this.textAnnualCommission = textAnnualCommission;
    this.textCardIssueCommission = textCardIssueCommission;
    this.textCreditLimit = textCreditLimit;
    this.textExpiredDate = textExpiredDate;
    this.textPaySystem = textPaySystem;
    this.textRate = textRate;
    this.textTerms = textTerms;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferVirtualConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferVirtualConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so that bind receives the layout root rather than
    // the parent. It is attached afterwards only if attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_offer_virtual_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferVirtualConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The fourteen lookups run in the order of the fields, and each one breaks out on null with id
    // left at the failing resource. For example, if text_rate and toolbar are both missing, the
    // message names text_rate, because it is checked first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_action;
      // findChildViewById returns a generic type, so a view that has this id but is not an
      // ActionButton throws ClassCastException at this assignment rather than a
      // NullPointerException naming the id.
      ActionButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.button_refuse;
      MaterialTextView buttonRefuse = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefuse == null) {
        break missingId;
      }

      id = R.id.container_scroll;
      // NestedScrollView and the views inside it are found through the same descendant search, so
      // text views placed inside the scroll container are still resolved from the root.
      NestedScrollView containerScroll = ViewBindings.findChildViewById(rootView, id);
      if (containerScroll == null) {
        break missingId;
      }

      id = R.id.container_state;
      LinearLayout containerState = ViewBindings.findChildViewById(rootView, id);
      if (containerState == null) {
        break missingId;
      }

      // The cast runs between the container_state and error_view lookups. A root that is not a
      // CoordinatorLayout therefore fails with ClassCastException only after the first five
      // lookups succeed, and a missing earlier view takes precedence.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.text_annual_commission;
      MaterialTextView textAnnualCommission = ViewBindings.findChildViewById(rootView, id);
      if (textAnnualCommission == null) {
        break missingId;
      }

      id = R.id.text_card_issue_commission;
      MaterialTextView textCardIssueCommission = ViewBindings.findChildViewById(rootView, id);
      if (textCardIssueCommission == null) {
        break missingId;
      }

      id = R.id.text_credit_limit;
      MaterialTextView textCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (textCreditLimit == null) {
        break missingId;
      }

      id = R.id.text_expired_date;
      MaterialTextView textExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (textExpiredDate == null) {
        break missingId;
      }

      id = R.id.text_pay_system;
      MaterialTextView textPaySystem = ViewBindings.findChildViewById(rootView, id);
      if (textPaySystem == null) {
        break missingId;
      }

      id = R.id.text_rate;
      MaterialTextView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.text_terms;
      MaterialTextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as MaterialToolbar here, which is narrower than the Toolbar used by the card details
      // binding, so the layout's view must be of that class or a subclass.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast a second time here, so the first argument and coordinator are the same
      // object.
      return new FragmentOfferVirtualConfirmBinding((CoordinatorLayout) rootView, appbar,
          buttonAction, buttonRefuse, containerScroll, containerState, coordinator, errorView,
          textAnnualCommission, textCardIssueCommission, textCreditLimit, textExpiredDate,
          textPaySystem, textRate, textTerms, toolbar);
    }
    // The resource name, in the form package:id/name, comes from the id of the first lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
