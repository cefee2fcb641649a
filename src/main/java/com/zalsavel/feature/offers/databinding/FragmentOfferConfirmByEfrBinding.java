/*
 * Binds the views of an offer confirmation layout that adds amount, period, rate and insurance
 * controls into typed, non-null fields. The inflate methods build the view tree and pass its root
 * to bind, which can also be called on an existing tree. bind looks up each required child by id
 * in field order and throws at the first one it cannot find, so an instance is only created when
 * every view is present. One entry, progress, points at an included layout: bind wraps it in its
 * own generated binding before storing it, so callers reach that layout's views through the nested
 * object rather than through this class.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.offers.R;
import com.zalsavel.feature.offers.confirm.presentation.view.togglehint.ToggleWithHintView;
import com.zalsavel.feature.offers.details.presentation.view.period.OfferPeriodView;
import com.zalsavel.uicomponent.amountseekbar.AmountSeekBarView;
import com.zalsavel.uicomponent.button.ActionButton;
import com.zalsavel.uicomponent.databinding.LottieProgressViewBinding;
import com.zalsavel.uicomponent.decoration.EmphasizedTitle;
import com.zalsavel.uicomponent.decoration.ShadowDividerView;
import com.zalsavel.uicomponent.feature.offer.CalendarView;
import com.zalsavel.uicomponent.selector.ProductPicker;

public final class FragmentOfferConfirmByEfrBinding implements ViewBinding {
  /**
   * The layout root; unlike the other fields it is not found by id but obtained by casting the
   * view passed to bind to CoordinatorLayout.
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
  public final CalendarView calendarPaymentDate;

  /**
   * Holds a nested binding rather than a view: bind finds the included layout's root under the
   * progress id and wraps it, so callers use this object's own fields and getRoot() to reach the
   * included views.
   */
  @NonNull
  public final LottieProgressViewBinding progress;

  @NonNull
  public final ConstraintLayout progressWaiting;

  @NonNull
  public final ProductPicker source;

  @NonNull
  public final MaterialTextView textAmountMonth;

  @NonNull
  public final EmphasizedTitle textInsuranceTitle;

  @NonNull
  public final MaterialTextView textRate;

  @NonNull
  public final MaterialTextView textRateHint;

  @NonNull
  public final MaterialTextView textTotalAmount;

  @NonNull
  public final MaterialTextView textTotalAmountHint;

  @NonNull
  public final ToggleWithHintView toggleInsuranceCancer;

  @NonNull
  public final ToggleWithHintView toggleInsuranceLife;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AmountSeekBarView viewAmount;

  @NonNull
  public final MaterialTextView viewExpiredDate;

  @NonNull
  public final OfferPeriodView viewPeriod;

  @NonNull
  public final ShadowDividerView viewShadowDivider;

  /**
   * Receives the root, twenty views and the nested progress binding, all already null-checked by
   * bind; being private, it cannot be reached by any path that skips those checks.
   */
  private FragmentOfferConfirmByEfrBinding(@NonNull CoordinatorLayout root,
      @NonNull AppBarLayout appbar, @NonNull ActionButton buttonAction,
      @NonNull MaterialTextView buttonRefuse, @NonNull CalendarView calendarIssueDate,
      @NonNull CalendarView calendarPaymentDate, @NonNull LottieProgressViewBinding progress,
      @NonNull ConstraintLayout progressWaiting, @NonNull ProductPicker source,
      @NonNull MaterialTextView textAmountMonth, @NonNull EmphasizedTitle textInsuranceTitle,
      @NonNull MaterialTextView textRate, @NonNull MaterialTextView textRateHint,
      @NonNull MaterialTextView textTotalAmount, @NonNull MaterialTextView textTotalAmountHint,
      @NonNull ToggleWithHintView toggleInsuranceCancer,
      @NonNull ToggleWithHintView toggleInsuranceLife, @NonNull MaterialToolbar toolbar,
      @NonNull AmountSeekBarView viewAmount, @NonNull MaterialTextView viewExpiredDate,
      @NonNull OfferPeriodView viewPeriod, @NonNull ShadowDividerView viewShadowDivider) {
    this.root = root;
    this.appbar = appbar;
    this.buttonAction = buttonAction;
    this.buttonRefuse = buttonRefuse;
    this.calendarIssueDate = calendarIssueDate;
    this.calendarPaymentDate = calendarPaymentDate;
    this.progress = progress;
    this.progressWaiting = progressWaiting;
    this.source = source;
    this.textAmountMonth = textAmountMonth;
    this.textInsuranceTitle = textInsuranceTitle;
    this.textRate = textRate;
    this.textRateHint = textRateHint;
    this.textTotalAmount = textTotalAmount;
    this.textTotalAmountHint = textTotalAmountHint;
    this.toggleInsuranceCancer = toggleInsuranceCancer;
    this.toggleInsuranceLife = toggleInsuranceLife;
    this.toolbar = toolbar;
    this.viewAmount = viewAmount;
    this.viewExpiredDate = viewExpiredDate;
    this.viewPeriod = viewPeriod;
    this.viewShadowDivider = viewShadowDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Builds the tree with no parent; the caller must add getRoot() to its container, and the root's
   * layout attributes get no parent to resolve against.
   */
  @NonNull
  public static FragmentOfferConfirmByEfrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferConfirmByEfrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned view is the layout's own root, which bind
    // requires; the parent, when given, is still used to create layout params for it.
    View root = inflater.inflate(R.layout.fragment_offer_confirm_by_efr, parent, false);
    // Attaching happens manually after inflation, so attachToParent set to true with a null parent
    // fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's CoordinatorLayout root; its type is checked only by the cast in
   * the final constructor call, after all lookups have passed.
   */
  @NonNull
  public static FragmentOfferConfirmByEfrBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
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

      id = R.id.calendar_payment_date;
      CalendarView calendarPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarPaymentDate == null) {
        break missingId;
      }

      id = R.id.progress;
      // Looked up as a plain View, with no cast to a layout type, because it is only handed on to
      // the nested binding's bind.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // From here on only the nested binding is kept; the raw progress view is not passed to the
      // constructor and is reachable later only through this binding.
      LottieProgressViewBinding binding_progress = LottieProgressViewBinding.bind(progress);

      id = R.id.progress_waiting;
      ConstraintLayout progressWaiting = ViewBindings.findChildViewById(rootView, id);
      if (progressWaiting == null) {
        break missingId;
      }

      id = R.id.source;
      ProductPicker source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.text_amount_month;
      MaterialTextView textAmountMonth = ViewBindings.findChildViewById(rootView, id);
      if (textAmountMonth == null) {
        break missingId;
      }

      id = R.id.text_insurance_title;
      EmphasizedTitle textInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.text_rate;
      MaterialTextView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.text_rate_hint;
      MaterialTextView textRateHint = ViewBindings.findChildViewById(rootView, id);
      if (textRateHint == null) {
        break missingId;
      }

      id = R.id.text_total_amount;
      MaterialTextView textTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalAmount == null) {
        break missingId;
      }

      id = R.id.text_total_amount_hint;
      MaterialTextView textTotalAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (textTotalAmountHint == null) {
        break missingId;
      }

      id = R.id.toggle_insurance_cancer;
      ToggleWithHintView toggleInsuranceCancer = ViewBindings.findChildViewById(rootView, id);
      if (toggleInsuranceCancer == null) {
        break missingId;
      }

      id = R.id.toggle_insurance_life;
      ToggleWithHintView toggleInsuranceLife = ViewBindings.findChildViewById(rootView, id);
      if (toggleInsuranceLife == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_amount;
      AmountSeekBarView viewAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      id = R.id.view_expired_date;
      MaterialTextView viewExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (viewExpiredDate == null) {
        break missingId;
      }

      id = R.id.view_period;
      OfferPeriodView viewPeriod = ViewBindings.findChildViewById(rootView, id);
      if (viewPeriod == null) {
        break missingId;
      }

      id = R.id.view_shadow_divider;
      ShadowDividerView viewShadowDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowDivider == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. If rootView is not a
      // CoordinatorLayout, the ClassCastException arises only here, so a tree that is both of the
      // wrong type and missing a view reports the missing view first.
      return new FragmentOfferConfirmByEfrBinding((CoordinatorLayout) rootView, appbar, buttonAction,
          buttonRefuse, calendarIssueDate, calendarPaymentDate, binding_progress, progressWaiting,
          source, textAmountMonth, textInsuranceTitle, textRate, textRateHint, textTotalAmount,
          textTotalAmountHint, toggleInsuranceCancer, toggleInsuranceLife, toolbar, viewAmount,
          viewExpiredDate, viewPeriod, viewShadowDivider);
    }
    // Maps the failing id to its resource name for the message. Lookups run in field order, so
    // only the first gap is reported: with text_rate_hint and view_period both absent, the message
    // names text_rate_hint, and view_period is reported only on a later call once the first is
    // fixed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partial result, means no caller ever receives an
    // instance with a null field or a null nested binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
