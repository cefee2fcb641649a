/*
 * Exposes seven views of an amount layout with a step seek bar as typed public final fields.
 * inflate places the layout's views into a required parent and then binds against that parent.
 * bind resolves every ID in turn and stops at the first one with no matching view, reporting it by
 * resource name in a NullPointerException. A successful bind therefore always yields non-null
 * fields.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.stepseekbar.StepSeekBar;

public final class ViewAmountSeekBarBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent; bind accepts any View, so the type stays general.
   */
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

  /**
   * The looked-up view must be a StepSeekBar; any other class under this ID fails with a
   * ClassCastException when it is assigned.
   */
  @NonNull
  public final StepSeekBar offerAmountPeriod;

  @NonNull
  public final AppCompatEditText offerAmountText;

  private ViewAmountSeekBarBinding(@NonNull View rootView,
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

  /**
   * A null parent is rejected, because the views are attached into it and it becomes the root of
   * the binding.
   */
  @NonNull
  public static ViewAmountSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is the parent itself, which is already in hand, so it is dropped.
    inflater.inflate(R.layout.view_amount_seek_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAmountSeekBarBinding bind(@NonNull View rootView) {
    // Tracks which ID is being resolved, so the error path can name it after a break.
    int id;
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

      // This is the last lookup; if it fails, id names offer_amount_text, and the six views found
      // before it are discarded.
      id = R.id.offer_amount_text;
      AppCompatEditText offerAmountText = ViewBindings.findChildViewById(rootView, id);
      if (offerAmountText == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new ViewAmountSeekBarBinding(rootView, offerAmountCurrencyText, offerAmountError,
          offerAmountFieldMax, offerAmountFieldMin, offerAmountLine, offerAmountPeriod,
          offerAmountText);
    }
    // Converts the failing numeric ID to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
