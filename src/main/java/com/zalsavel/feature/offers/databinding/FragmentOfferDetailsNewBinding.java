/*
 * Binds the fragment_offer_details_new layout, which holds fewer views than fragment_offer_details
 * and names its button button_action. inflate builds the tree and passes it to bind, which looks
 * up each child by id, throws on the first one missing, and otherwise fills every field once
 * through the private constructor. The root must be a CoordinatorLayout, and coordinator is that
 * same root.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.offers.R;
import com.zalsavel.feature.offers.details.presentation.view.period.OfferPeriodView;
import com.zalsavel.uicomponent.amountseekbar.AmountSeekBarView;
import com.zalsavel.uicomponent.button.ActionButton;

public final class FragmentOfferDetailsNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ActionButton buttonAction;

  /**
   * Same object as rootView; bind takes it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialTextView textAmountMonth;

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
   * Reached only from bind, after every view has been found non-null.
   */
  private FragmentOfferDetailsNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActionButton buttonAction, @NonNull CoordinatorLayout coordinator,
      @NonNull MaterialTextView textAmountMonth, @NonNull MaterialTextView textRate,
      @NonNull MaterialTextView textRateHint, @NonNull MaterialToolbar toolbar,
      @NonNull AmountSeekBarView viewAmount, @NonNull OfferPeriodView viewPeriod) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.coordinator = coordinator;
    this.textAmountMonth = textAmountMonth;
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
  public static FragmentOfferDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to it below just when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_offer_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferDetailsNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the throw can name the view that broke out of the
    // block.
    int id;
    missingId: {
      id = R.id.button_action;
      ActionButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      // No lookup and no change to id here; a root of another type fails the cast with
      // ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.text_amount_month;
      MaterialTextView textAmountMonth = ViewBindings.findChildViewById(rootView, id);
      if (textAmountMonth == null) {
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

      // Both rootView and coordinator receive the same cast root.
      return new FragmentOfferDetailsNewBinding((CoordinatorLayout) rootView, buttonAction,
          coordinator, textAmountMonth, textRate, textRateHint, toolbar, viewAmount, viewPeriod);
    }
    // Example: with button_action found but text_rate missing, id is still R.id.text_rate at the
    // break, so the message names that resource. Views after it in lookup order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
