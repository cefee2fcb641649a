/*
 * Declares the chainable setup calls for a list-item model that shows a BrokerSuggestionView. Each
 * call returns the builder, so one chained expression can set an id, up to four view lifecycle and
 * visibility listeners, the icon and text resource ids, and a span size override.
 * BrokerSuggestionViewModel_ implements it, and its overrides narrow the return type to the model
 * itself.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.success.view;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to ensure that all setters on BrokerSuggestionViewModel have a setter on the builder.
 */
public interface BrokerSuggestionViewModelBuilder {

  /**
   * The id overloads each give the model a stable identity from numbers, char sequence keys or
   * both, and return the same builder for chaining.
   */
  BrokerSuggestionViewModelBuilder id(long id);

  BrokerSuggestionViewModelBuilder id(long id1, long id2);

  BrokerSuggestionViewModelBuilder id(@Nullable CharSequence key);

  BrokerSuggestionViewModelBuilder id(@Nullable CharSequence key, long id);

  BrokerSuggestionViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BrokerSuggestionViewModelBuilder id(@Nullable Number... ids);

  /**
   * The listener receives both the model and the view it was just bound to.
   */
  BrokerSuggestionViewModelBuilder onBind(
      OnModelBoundListener<BrokerSuggestionViewModel_, BrokerSuggestionView> listener);

  BrokerSuggestionViewModelBuilder onUnbind(
      OnModelUnboundListener<BrokerSuggestionViewModel_, BrokerSuggestionView> listener);

  BrokerSuggestionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrokerSuggestionViewModel_, BrokerSuggestionView> listener);

  BrokerSuggestionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BrokerSuggestionViewModel_, BrokerSuggestionView> listener);

  /**
   * @param iconRes res to set for the {@code BrokerSuggestionView#icon}.
   */
  BrokerSuggestionViewModelBuilder icon(@DrawableRes int iconRes);

  /**
   * @param textRes res to set for the {@code BrokerSuggestionView#text}.
   */
  BrokerSuggestionViewModelBuilder text(@StringRes int textRes);

  /**
   * A null callback is permitted, as the annotation allows.
   */
  BrokerSuggestionViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
