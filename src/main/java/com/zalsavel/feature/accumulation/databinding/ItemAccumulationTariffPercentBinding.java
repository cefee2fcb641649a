/*
 * Binds the item_accumulation_tariff_percent layout, a LinearLayout root with two required
 * MaterialTextViews, to typed fields. Both inflate overloads feed the root to bind, which looks up
 * the two IDs in turn and throws a NullPointerException naming the first one that is missing.
 */
package com.zalsavel.feature.accumulation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.accumulation.R;

public final class ItemAccumulationTariffPercentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textInterestRate;

  @NonNull
  public final MaterialTextView textPeriod;

  private ItemAccumulationTariffPercentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView textInterestRate, @NonNull MaterialTextView textPeriod) {
    this.rootView = rootView;
    this.textInterestRate = textInterestRate;
    this.textPeriod = textPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccumulationTariffPercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccumulationTariffPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent without attaching at inflate time lets the parent's layout params size the
    // root. Attaching, if requested, happens by hand below and fails with NullPointerException on
    // a null parent.
    View root = inflater.inflate(R.layout.item_accumulation_tariff_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccumulationTariffPercentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If text_interest_rate is missing, the block breaks before text_period is searched, so only
    // the first absent ID is reported.
    missingId: {
      id = R.id.text_interest_rate;
      MaterialTextView textInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (textInterestRate == null) {
        break missingId;
      }

      id = R.id.text_period;
      MaterialTextView textPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textPeriod == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ItemAccumulationTariffPercentBinding((LinearLayout) rootView, textInterestRate,
          textPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
