/*
 * Wraps the premium tariff layout, exposing its interest-rate and period text views beneath a
 * ConstraintLayout root. A caller either uses an inflate overload, which builds the view detached,
 * attaches it to the parent only on request and passes it to bind, or calls bind on an already
 * inflated view. bind resolves the two children in order. If either is absent, it throws a
 * NullPointerException carrying that child's resource name instead of returning a partial binding.
 */
package com.zalsavel.feature.accumulation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.accumulation.R;

public final class ViewAccumulationPremiumTariffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textInterestRate;

  @NonNull
  public final MaterialTextView textPeriod;

  private ViewAccumulationPremiumTariffBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textInterestRate, @NonNull MaterialTextView textPeriod) {
    this.rootView = rootView;
    this.textInterestRate = textInterestRate;
    this.textPeriod = textPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccumulationPremiumTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root receives no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccumulationPremiumTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_accumulation_premium_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccumulationPremiumTariffBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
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

      return new ViewAccumulationPremiumTariffBinding((ConstraintLayout) rootView, textInterestRate,
          textPeriod);
    }
    // Reached only through a break; id still holds the last id tried, which is the missing one,
    // and getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
