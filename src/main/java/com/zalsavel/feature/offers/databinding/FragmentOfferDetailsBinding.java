/*
 * Binds the fragment_offer_details layout to typed fields. inflate builds the view tree from that
 * layout and hands it to bind, which finds each required child by its id and passes them all to
 * the private constructor. Every field is set once there and never reassigned, so callers read the
 * views straight from the fields whichever entry point they used. If any required child is absent,
 * bind throws instead of returning a partly filled object. The root must be a CoordinatorLayout,
 * and coordinator refers to that same root.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.offers.R;
import com.zalsavel.feature.offers.details.presentation.view.period.OfferPeriodView;
import com.zalsavel.uicomponent.amountseekbar.AmountSeekBarView;
import com.zalsavel.uicomponent.button.ActionButton;
import com.zalsavel.uicomponent.feature.offer.CalendarView;
import com.zalsavel.uicomponent.selector.ProductPicker;

public final class FragmentOfferDetailsBinding implements ViewBinding {
  /**
   * The root of the bound tree; getRoot returns it, and the coordinator field holds the same
   * object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ActionButton actionButton;

  @NonNull
  public final CalendarView calendarFirstPaymentDate;

  @NonNull
  public final CalendarView calendarIssueDate;

  /**
   * This view is not looked up by id: bind casts the root itself, so it is the same view as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imageInsurance;

  @NonNull
  public final MaterialTextView insuranceView;

  @NonNull
  public final ProductPicker source;

  @NonNull
  public final SwitchCompat switchInsurance;

  @NonNull
  public final MaterialTextView textAmountMonth;

  @NonNull
  public final MaterialTextView textCreditFullAmount;

  @NonNull
  public final MaterialTextView textMoreInfo;

  @NonNull
  public final MaterialTextView textRate;

  @NonNull
  public final MaterialTextView textRateHint;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AmountSeekBarView viewAmount;

  @NonNull
  public final OfferPeriodView viewPeriod;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentOfferDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActionButton actionButton, @NonNull CalendarView calendarFirstPaymentDate,
      @NonNull CalendarView calendarIssueDate, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView imageInsurance, @NonNull MaterialTextView insuranceView,
      @NonNull ProductPicker source, @NonNull SwitchCompat switchInsurance,
      @NonNull MaterialTextView textAmountMonth, @NonNull MaterialTextView textCreditFullAmount,
      @NonNull MaterialTextView textMoreInfo, @NonNull MaterialTextView textRate,
      @NonNull MaterialTextView textRateHint, @NonNull MaterialToolbar toolbar,
      @NonNull AmountSeekBarView viewAmount, @NonNull OfferPeriodView viewPeriod) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.calendarFirstPaymentDate = calendarFirstPaymentDate;
    this.calendarIssueDate = calendarIssueDate;
    this.coordinator = coordinator;
    this.imageInsurance = imageInsurance;
    this.insuranceView = insuranceView;
    this.source = source;
    this.switchInsurance = switchInsurance;
    this.textAmountMonth = textAmountMonth;
    this.textCreditFullAmount = textCreditFullAmount;
    this.textMoreInfo = textMoreInfo;
    this.textRate = textRate;
    this.textRateHint = textRateHint;
    this.toolbar = toolbar;
    this.viewAmount = viewAmount;
    this.viewPeriod = viewPeriod;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the view; the add happens below only when asked. With attachToParent true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the one place that checks the tree, for both inflate overloads.
    return bind(root);
  }

  @NonNull
  public static FragmentOfferDetailsBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.action_button;
      // findChildViewById returns null when no view with this id exists under rootView, which
      // leads to the break.
      ActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.calendar_first_payment_date;
      CalendarView calendarFirstPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarFirstPaymentDate == null) {
        break missingId;
      }

      id = R.id.calendar_issue_date;
      CalendarView calendarIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarIssueDate == null) {
        break missingId;
      }

      // The root is cast rather than looked up, with no null check and no change to id; a root
      // that is not a CoordinatorLayout throws ClassCastException here instead of the missing-view
      // exception.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.image_insurance;
      ImageView imageInsurance = ViewBindings.findChildViewById(rootView, id);
      if (imageInsurance == null) {
        break missingId;
      }

      id = R.id.insurance_view;
      MaterialTextView insuranceView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceView == null) {
        break missingId;
      }

      id = R.id.source;
      ProductPicker source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.switch_insurance;
      SwitchCompat switchInsurance = ViewBindings.findChildViewById(rootView, id);
      if (switchInsurance == null) {
        break missingId;
      }

      id = R.id.text_amount_month;
      MaterialTextView textAmountMonth = ViewBindings.findChildViewById(rootView, id);
      if (textAmountMonth == null) {
        break missingId;
      }

      id = R.id.text_credit_full_amount;
      MaterialTextView textCreditFullAmount = ViewBindings.findChildViewById(rootView, id);
      if (textCreditFullAmount == null) {
        break missingId;
      }

      id = R.id.text_more_info;
      MaterialTextView textMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (textMoreInfo == null) {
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

      id = R.id.view_period;
      OfferPeriodView viewPeriod = ViewBindings.findChildViewById(rootView, id);
      if (viewPeriod == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and coordinator are the same
      // object.
      return new FragmentOfferDetailsBinding((CoordinatorLayout) rootView, actionButton,
          calendarFirstPaymentDate, calendarIssueDate, coordinator, imageInsurance, insuranceView,
          source, switchInsurance, textAmountMonth, textCreditFullAmount, textMoreInfo, textRate,
          textRateHint, toolbar, viewAmount, viewPeriod);
    }
    // Example: if action_button and both calendars are found but image_insurance is missing, id
    // still holds R.id.image_insurance, so the message ends with that view's full resource name.
    // Only the first missing view in lookup order is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
