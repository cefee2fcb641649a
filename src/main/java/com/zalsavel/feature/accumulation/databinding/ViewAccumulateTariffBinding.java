/*
 * Binds the view_accumulate_tariff layout, a LinearLayout root with a RecyclerView, a nested
 * LinearLayout and three MaterialTextViews, to typed fields. The same bind is reached from both
 * inflate overloads and from FragmentAccumulationTariffBinding.bind, which calls it on the
 * included view it finds. A failure here therefore surfaces through that outer binding too. bind
 * checks the five IDs in order and throws a NullPointerException naming the first missing one.
 */
package com.zalsavel.feature.accumulation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.accumulation.R;

public final class ViewAccumulateTariffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listTariffPercents;

  /**
   * A second LinearLayout inside the root, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout tariffDetails;

  @NonNull
  public final MaterialTextView textPremiumNextMonthLinkTariff;

  @NonNull
  public final MaterialTextView textTariffDescription;

  @NonNull
  public final MaterialTextView textTariffFullInfo;

  private ViewAccumulateTariffBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listTariffPercents, @NonNull LinearLayout tariffDetails,
      @NonNull MaterialTextView textPremiumNextMonthLinkTariff,
      @NonNull MaterialTextView textTariffDescription, @NonNull MaterialTextView textTariffFullInfo) {
    this.rootView = rootView;
    this.listTariffPercents = listTariffPercents;
    this.tariffDetails = tariffDetails;
    this.textPremiumNextMonthLinkTariff = textPremiumNextMonthLinkTariff;
    this.textTariffDescription = textTariffDescription;
    this.textTariffFullInfo = textTariffFullInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccumulateTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached with its layout_ params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccumulateTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens manually below, so bind always
    // receives this layout's own root.
    View root = inflater.inflate(R.layout.view_accumulate_tariff, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccumulateTariffBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it pointing at the
    // absent view. Example: with tariff_details missing, list_tariff_percents has already passed
    // and tariff_details is reported.
    missingId: {
      id = R.id.list_tariff_percents;
      RecyclerView listTariffPercents = ViewBindings.findChildViewById(rootView, id);
      if (listTariffPercents == null) {
        break missingId;
      }

      id = R.id.tariff_details;
      LinearLayout tariffDetails = ViewBindings.findChildViewById(rootView, id);
      if (tariffDetails == null) {
        break missingId;
      }

      id = R.id.text_premium_next_month_link_tariff;
      MaterialTextView textPremiumNextMonthLinkTariff = ViewBindings.findChildViewById(rootView, id);
      if (textPremiumNextMonthLinkTariff == null) {
        break missingId;
      }

      id = R.id.text_tariff_description;
      MaterialTextView textTariffDescription = ViewBindings.findChildViewById(rootView, id);
      if (textTariffDescription == null) {
        break missingId;
      }

      id = R.id.text_tariff_full_info;
      MaterialTextView textTariffFullInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTariffFullInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, including the included view passed in by
      // the outer tariff binding; otherwise ClassCastException is thrown.
      return new ViewAccumulateTariffBinding((LinearLayout) rootView, listTariffPercents,
          tariffDetails, textPremiumNextMonthLinkTariff, textTariffDescription, textTariffFullInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
