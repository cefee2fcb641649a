/*
 * Declares the chainable setters for the Epoxy model of one ESIA data row, which
 * EsiaDataItemViewModel_ implements. Each method returns the builder, so calls can be chained in
 * one expression. The row's content is a title string resource plus one text value. The remaining
 * methods set lifecycle and visibility listeners, span sizing and the model id.
 */
package com.zalsavel.feature.registration.remote.esia.presentation.view;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface EsiaDataItemViewModelBuilder {
  EsiaDataItemViewModelBuilder title(@StringRes int titleResource);

  /**
   * The text overloads are alternative ways to fill one text value: a literal, a string resource,
   * a formatted string resource, or a plural resource chosen by quantity.
   */
  EsiaDataItemViewModelBuilder text(@Nullable CharSequence text);

  EsiaDataItemViewModelBuilder text(@StringRes int stringRes);

  EsiaDataItemViewModelBuilder text(@StringRes int stringRes, Object... formatArgs);

  EsiaDataItemViewModelBuilder textQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  EsiaDataItemViewModelBuilder onBind(
      OnModelBoundListener<EsiaDataItemViewModel_, EsiaDataItemView> listener);

  EsiaDataItemViewModelBuilder onUnbind(
      OnModelUnboundListener<EsiaDataItemViewModel_, EsiaDataItemView> listener);

  EsiaDataItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EsiaDataItemViewModel_, EsiaDataItemView> listener);

  EsiaDataItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EsiaDataItemViewModel_, EsiaDataItemView> listener);

  EsiaDataItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The id overloads build the model's identity from numbers, string keys or mixes of both, which
   * Epoxy uses to match models between builds.
   */
  EsiaDataItemViewModelBuilder id(long id);

  EsiaDataItemViewModelBuilder id(long id1, long id2);

  EsiaDataItemViewModelBuilder id(@Nullable CharSequence key);

  EsiaDataItemViewModelBuilder id(@Nullable CharSequence key, long id2);

  EsiaDataItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  EsiaDataItemViewModelBuilder id(@Nullable Number... ids);
}
