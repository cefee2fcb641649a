/*
 * Gives typed access to the currency rate item layout, whose root is a ConstraintLayout holding a
 * Guideline and three MaterialTextViews. Both inflate overloads build the layout as a detached
 * view, add it to a parent if asked, and pass it to bind. bind finds each child by id and wraps
 * the children together with the cast root.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ViewCurrencyRateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialTextView textBenefitAmount;

  @NonNull
  public final MaterialTextView textRate;

  @NonNull
  public final MaterialTextView textVolume;

  private ViewCurrencyRateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull MaterialTextView textBenefitAmount,
      @NonNull MaterialTextView textRate, @NonNull MaterialTextView textVolume) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.textBenefitAmount = textBenefitAmount;
    this.textRate = textRate;
    this.textVolume = textVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurrencyRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCurrencyRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so parent only supplies layout params. The addView below does the
    // attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_currency_rate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCurrencyRateItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order guideline, benefit amount, rate, volume. The first one that returns
    // null breaks out with id still holding its id, so a layout lacking text_rate fails naming
    // text_rate even if text_volume is also absent.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.text_benefit_amount;
      MaterialTextView textBenefitAmount = ViewBindings.findChildViewById(rootView, id);
      if (textBenefitAmount == null) {
        break missingId;
      }

      id = R.id.text_rate;
      MaterialTextView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.text_volume;
      MaterialTextView textVolume = ViewBindings.findChildViewById(rootView, id);
      if (textVolume == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, but only after all four children were found.
      return new ViewCurrencyRateItemBinding((ConstraintLayout) rootView, guideline,
          textBenefitAmount, textRate, textVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
