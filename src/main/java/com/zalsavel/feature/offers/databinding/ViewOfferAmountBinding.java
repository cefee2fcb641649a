/*
 * Binds the seven views of the offer amount layout to typed fields. The layout is inflated
 * straight into a parent the caller supplies, and that parent, not a new view, becomes the binding
 * root. bind checks each id in a fixed order and stops at the first one it cannot find, turning it
 * into an exception that names the resource, so a returned binding has every field set.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.offers.R;
import com.zalsavel.uicomponent.stepseekbar.StepSeekBar;

import java.util.Objects;

public final class ViewOfferAmountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView offerAmountCurrencyText;

  @NonNull
  public final MaterialTextView offerAmountError;

  @NonNull
  public final MaterialTextView offerAmountFieldMax;

  @NonNull
  public final MaterialTextView offerAmountFieldMin;

  @NonNull
  public final View offerAmountLine;

  @NonNull
  public final StepSeekBar offerAmountPeriod;

  @NonNull
  public final AppCompatEditText offerAmountText;

  private ViewOfferAmountBinding(@NonNull View rootView,
      @NonNull MaterialTextView offerAmountCurrencyText,
      @NonNull MaterialTextView offerAmountError, @NonNull MaterialTextView offerAmountFieldMax,
      @NonNull MaterialTextView offerAmountFieldMin, @NonNull View offerAmountLine,
      @NonNull StepSeekBar offerAmountPeriod, @NonNull AppCompatEditText offerAmountText) {
    this.rootView = rootView;
    this.offerAmountCurrencyText = offerAmountCurrencyText;
    this.offerAmountError = offerAmountError;
    this.offerAmountFieldMax = offerAmountFieldMax;
    this.offerAmountFieldMin = offerAmountFieldMin;
    this.offerAmountLine = offerAmountLine;
    this.offerAmountPeriod = offerAmountPeriod;
    this.offerAmountText = offerAmountText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfferAmountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException labelled parent before any inflation happens, since
    // this overload needs a container to inflate into.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent. The
    // returned view is ignored because bind searches parent itself.
    inflater.inflate(R.layout.view_offer_amount, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOfferAmountBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Any break out of this block skips the return, so control only reaches the throw after a
    // lookup fails. For example, if offer_amount_line is absent, id still holds
    // R.id.offer_amount_line at the break, the two later lookups never run, and the message
    // reports that name.
    missingId: {
      id = R.id.offer_amount_currency_text;
      MaterialTextView offerAmountCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (offerAmountCurrencyText == null) {
        break missingId;
      }

      id = R.id.offer_amount_error;
      MaterialTextView offerAmountError = ViewBindings.findChildViewById(rootView, id);
      if (offerAmountError == null) {
        break missingId;
      }

      id = R.id.offer_amount_field_max;
      MaterialTextView offerAmountFieldMax = ViewBindings.findChildViewById(rootView, id);
      if (offerAmountFieldMax == null) {
        break missingId;
      }

      id = R.id.offer_amount_field_min;
      MaterialTextView offerAmountFieldMin = ViewBindings.findChildViewById(rootView, id);
      if (offerAmountFieldMin == null) {
        break missingId;
      }

      id = R.id.offer_amount_line;
      View offerAmountLine = ViewBindings.findChildViewById(rootView, id);
      if (offerAmountLine == null) {
        break missingId;
      }

      id = R.id.offer_amount_period;
      StepSeekBar offerAmountPeriod = ViewBindings.findChildViewById(rootView, id);
      if (offerAmountPeriod == null) {
        break missingId;
      }

      id = R.id.offer_amount_text;
      AppCompatEditText offerAmountText = ViewBindings.findChildViewById(rootView, id);
      if (offerAmountText == null) {
        break missingId;
      }

      return new ViewOfferAmountBinding(rootView, offerAmountCurrencyText, offerAmountError,
          offerAmountFieldMax, offerAmountFieldMin, offerAmountLine, offerAmountPeriod,
          offerAmountText);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
