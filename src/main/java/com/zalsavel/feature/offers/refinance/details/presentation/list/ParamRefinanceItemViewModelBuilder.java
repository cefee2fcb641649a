/*
 * Declares the chainable setters that configure a ParamRefinanceItemViewModel_ in an Epoxy list:
 * its identity, the item state to show, lifecycle and visibility listeners, and a span override.
 * Each setter returns the builder so that calls can be chained.
 */
package com.zalsavel.feature.offers.refinance.details.presentation.list;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

public interface ParamRefinanceItemViewModelBuilder {
  /**
   * The id overloads give the model its stable identity, which Epoxy uses to match it against the
   * previous list when diffing.
   */
  ParamRefinanceItemViewModelBuilder id(long id);

  ParamRefinanceItemViewModelBuilder id(long id1, long id2);

  ParamRefinanceItemViewModelBuilder id(@Nullable CharSequence id);

  ParamRefinanceItemViewModelBuilder id(@Nullable CharSequence id, long id2);

  ParamRefinanceItemViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

  ParamRefinanceItemViewModelBuilder id(@Nullable Number... ids);

  /**
   * State is the only required value, and the implementing model throws if it is added without
   * one.
   */
  ParamRefinanceItemViewModelBuilder state(@NotNull ParamUiEntityItem item);

  ParamRefinanceItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ParamRefinanceItemViewModel_, ParamRefinanceItemView> onVisibilityStateChanged);

  ParamRefinanceItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ParamRefinanceItemViewModel_, ParamRefinanceItemView> onVisibilityChanged);

  ParamRefinanceItemViewModelBuilder onBind(
      OnModelBoundListener<ParamRefinanceItemViewModel_, ParamRefinanceItemView> onBind);

  ParamRefinanceItemViewModelBuilder onUnbind(
      OnModelUnboundListener<ParamRefinanceItemViewModel_, ParamRefinanceItemView> onUnbind);

  ParamRefinanceItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
