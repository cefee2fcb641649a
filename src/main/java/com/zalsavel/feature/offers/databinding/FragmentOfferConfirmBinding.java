/*
 * Binds the views of the offer confirmation layout into one object of typed, non-null fields. A
 * caller either inflates the layout with one of the two inflate methods, which hand the new tree
 * to bind, or calls bind directly on a tree it already has. bind looks up each required child by
 * id in a fixed order and throws at the first one it cannot find. Otherwise it passes every view
 * to the private constructor, so a built instance never holds a missing view. The fields are final
 * and set once, so an instance reflects only the tree it was built from.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.zalsavel.uicomponent.feature.offer.CalendarView;
import com.zalsavel.uicomponent.selector.ProductPicker;

public final class FragmentOfferConfirmBinding implements ViewBinding {
  /**
   * The layout's root view, reachable only through getRoot; bind casts the same rootView for both
   * this and coordinator, so the two refer to one object.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ActionButton buttonAction;

  @NonNull
  public final MaterialTextView buttonRefuse;

  @NonNull
  public final CalendarView calendarIssueDate;

  @NonNull
  public final NestedScrollView containerScroll;

  /**
   * Not looked up by id: bind takes it from the root view itself, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialTextView expiredDateView;

  @NonNull
  public final ProductPicker offerConfirmSourceField;

  @NonNull
  public final CalendarView paymentDate;

  @NonNull
  public final MaterialTextView textMonthlyPayment;

  @NonNull
  public final MaterialTextView textOfferAmount;

  @NonNull
  public final MaterialTextView textPaymentHint;

  @NonNull
  public final MaterialTextView textRate;

  @NonNull
  public final MaterialTextView textTerm;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already null-checked every view
   * before calling it.
   */
  private FragmentOfferConfirmBinding(@NonNull CoordinatorLayout root,
      @NonNull AppBarLayout appbar, @NonNull ActionButton buttonAction,
      @NonNull MaterialTextView buttonRefuse, @NonNull CalendarView calendarIssueDate,
      @NonNull NestedScrollView containerScroll, @NonNull CoordinatorLayout coordinator,
      @NonNull MaterialTextView expiredDateView, @NonNull ProductPicker offerConfirmSourceField,
      @NonNull CalendarView paymentDate, @NonNull MaterialTextView textMonthlyPayment,
      @NonNull MaterialTextView textOfferAmount, @NonNull MaterialTextView textPaymentHint,
      @NonNull MaterialTextView textRate, @NonNull MaterialTextView textTerm,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.appbar = appbar;
    this.buttonAction = buttonAction;
    this.buttonRefuse = buttonRefuse;
    this.calendarIssueDate = calendarIssueDate;
    this.containerScroll = containerScroll;
    this.coordinator = coordinator;
    this.expiredDateView = expiredDateView;
    this.offerConfirmSourceField = offerConfirmSourceField;
    this.paymentDate = paymentDate;
    this.textMonthlyPayment = textMonthlyPayment;
    this.textOfferAmount = textOfferAmount;
    this.textPaymentHint = textPaymentHint;
    this.textRate = textRate;
    this.textTerm = textTerm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container itself, and the root
   * element's layout attributes have no parent to be resolved against.
   */
  @NonNull
  public static FragmentOfferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, because inflate would otherwise return the
    // parent instead of the layout's own root, which bind needs; passing parent still lets the
    // inflater create matching layout params for the root.
    View root = inflater.inflate(R.layout.fragment_offer_confirm, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // or addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a CoordinatorLayout; the cast below throws
   * ClassCastException otherwise, and every id checked here must exist below it.
   */
  @NonNull
  public static FragmentOfferConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Each lookup first stores its id so that, if the view is absent, the code after the block
      // can name exactly that view.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_action;
      ActionButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.button_refuse;
      MaterialTextView buttonRefuse = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefuse == null) {
        break missingId;
      }

      id = R.id.calendar_issue_date;
      CalendarView calendarIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarIssueDate == null) {
        break missingId;
      }

      id = R.id.container_scroll;
      NestedScrollView containerScroll = ViewBindings.findChildViewById(rootView, id);
      if (containerScroll == null) {
        break missingId;
      }

      // The coordinator is the root view itself rather than a child, so it is cast instead of
      // searched for and needs no null check.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.expired_date_view;
      MaterialTextView expiredDateView = ViewBindings.findChildViewById(rootView, id);
      if (expiredDateView == null) {
        break missingId;
      }

      id = R.id.offer_confirm_source_field;
      ProductPicker offerConfirmSourceField = ViewBindings.findChildViewById(rootView, id);
      if (offerConfirmSourceField == null) {
        break missingId;
      }

      id = R.id.payment_date;
      CalendarView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.text_monthly_payment;
      MaterialTextView textMonthlyPayment = ViewBindings.findChildViewById(rootView, id);
      if (textMonthlyPayment == null) {
        break missingId;
      }

      id = R.id.text_offer_amount;
      MaterialTextView textOfferAmount = ViewBindings.findChildViewById(rootView, id);
      if (textOfferAmount == null) {
        break missingId;
      }

      id = R.id.text_payment_hint;
      MaterialTextView textPaymentHint = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentHint == null) {
        break missingId;
      }

      id = R.id.text_rate;
      MaterialTextView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.text_term;
      MaterialTextView textTerm = ViewBindings.findChildViewById(rootView, id);
      if (textTerm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new FragmentOfferConfirmBinding((CoordinatorLayout) rootView, appbar, buttonAction,
          buttonRefuse, calendarIssueDate, containerScroll, coordinator, expiredDateView,
          offerConfirmSourceField, paymentDate, textMonthlyPayment, textOfferAmount,
          textPaymentHint, textRate, textTerm, toolbar);
    }
    // Converts the numeric id into its resource name for the message. Only the first missing view
    // in lookup order is reported: if text_rate and toolbar are both absent, the message names
    // text_rate, and toolbar shows up only after that is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding is what guarantees that no field of a built
    // instance is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
