/*
 * Declares the chainable setup contract for the Epoxy model that shows the selected UK product
 * info; every method returns the builder. Callers choose an id through one of six overloads, may
 * attach bind, unbind and visibility listeners, set the plan info state and an optional more-click
 * callback, and may override the span size. SelectedUkProductInfoViewModel_ implements it and
 * throws when added to a controller before plan info is set.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface SelectedUkProductInfoViewModelBuilder {
  SelectedUkProductInfoViewModelBuilder id(long id);

  SelectedUkProductInfoViewModelBuilder id(long id1, long id2);

  SelectedUkProductInfoViewModelBuilder id(@Nullable CharSequence key);

  SelectedUkProductInfoViewModelBuilder id(@Nullable CharSequence key1, long id2);

  SelectedUkProductInfoViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  SelectedUkProductInfoViewModelBuilder id(@Nullable Number... ids);

  SelectedUkProductInfoViewModelBuilder onBind(
      OnModelBoundListener<SelectedUkProductInfoViewModel_, SelectedUkProductInfoView> listener);

  SelectedUkProductInfoViewModelBuilder onUnbind(
      OnModelUnboundListener<SelectedUkProductInfoViewModel_, SelectedUkProductInfoView> listener);

  SelectedUkProductInfoViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectedUkProductInfoViewModel_, SelectedUkProductInfoView> listener);

  SelectedUkProductInfoViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectedUkProductInfoViewModel_, SelectedUkProductInfoView> listener);

  /**
   * The one required value: the implementing model rejects null here, and addTo fails if this was
   * never called.
   */
  SelectedUkProductInfoViewModelBuilder planInfo(@NotNull SelectedUkProductInfoViewState planInfo);

  /**
   * Optional; null leaves the bound view with no more-click callback.
   */
  SelectedUkProductInfoViewModelBuilder onMoreClick(@org.jetbrains.annotations.Nullable Function0<Unit> onMoreClick);

  SelectedUkProductInfoViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
