/*
 * Lists the chainable setters a caller uses to configure the opening banner model: several id
 * overloads, bound and unbound listeners, two visibility listeners and a span size override. Each
 * one returns the builder so calls can be chained.
 */
package com.zalsavel.feature.investment.widget.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface InvestmentOpeningBannerViewModelBuilder {
  InvestmentOpeningBannerViewModelBuilder id(long id);

  InvestmentOpeningBannerViewModelBuilder id(long id, long id2);

  InvestmentOpeningBannerViewModelBuilder id(@Nullable CharSequence key);

  InvestmentOpeningBannerViewModelBuilder id(@Nullable CharSequence key, long id);

  InvestmentOpeningBannerViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  InvestmentOpeningBannerViewModelBuilder id(@Nullable Number... ids);

  /**
   * The listener types name the concrete model and view classes, so a listener receives the banner
   * model and view themselves rather than generic types.
   */
  InvestmentOpeningBannerViewModelBuilder onBind(
      OnModelBoundListener<InvestmentOpeningBannerViewModel_, InvestmentOpeningBannerView> listener);

  InvestmentOpeningBannerViewModelBuilder onUnbind(
      OnModelUnboundListener<InvestmentOpeningBannerViewModel_, InvestmentOpeningBannerView> listener);

  InvestmentOpeningBannerViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InvestmentOpeningBannerViewModel_, InvestmentOpeningBannerView> listener);

  InvestmentOpeningBannerViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvestmentOpeningBannerViewModel_, InvestmentOpeningBannerView> listener);

  InvestmentOpeningBannerViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
