package com.zalsavel.feature.insurance.widget.presentation;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * A type-safe builder abstraction for InsuranceItemViewModel
 */
public interface InsuranceItemViewModelBuilder {
  /**
   * Set insurance, a required property of InsuranceItemViewModel
   */
  InsuranceItemViewModelBuilder insurance(@NotNull InsuranceUiEntity insurance);

  /**
   * Set onClick, an optional callback of InsuranceItemViewModel.
   */
  InsuranceItemViewModelBuilder onClick(
      @org.jetbrains.annotations.Nullable Function1<? super String, Unit> clickListener);

  /**
   * Sets the id of this model.
   */
  InsuranceItemViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... keyValueList);

  /**
   * Sets the id of this model.
   */
  InsuranceItemViewModelBuilder id(long id);

  /**
   * Sets the id of this model.
   */
  InsuranceItemViewModelBuilder id(long id1, long id2);

  /**
   * Sets the id of this model.
   */
  InsuranceItemViewModelBuilder id(@Nullable CharSequence id);

  /**
   * Sets the id of this model.
   */
  InsuranceItemViewModelBuilder id(@Nullable CharSequence key, long id1);

  /**
   * Sets the id of this model.
   */
  InsuranceItemViewModelBuilder id(@Nullable Number... ids);

  /**
   * Register a listener callback to be invoked when this model is bound to a view.
   *
   * @param listener The callback to be invoked
   */
  InsuranceItemViewModelBuilder onBind(
      OnModelBoundListener<InsuranceItemViewModel_, InsuranceItemView> listener);

  /**
   * Register a listener callback to be invoked when this model is unbound from a view.
   *
   * @param listener The callback to be invoked
   */
  InsuranceItemViewModelBuilder onUnbind(
      OnModelUnboundListener<InsuranceItemViewModel_, InsuranceItemView> listener);

  /**
   * Register a listener callback to be invoked when the visibility of this model's view changes.
   *
   * @param listener The callback to be invoked
   */
  InsuranceItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InsuranceItemViewModel_, InsuranceItemView> listener);

  /**
   * Register a listener callback to be invoked when the visibility state of this model's view
   * changes.
   *
   * @param listener The callback to be invoked
   */
  InsuranceItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InsuranceItemViewModel_, InsuranceItemView> listener);

  /**
   * Set a callback that overrides the span size of this model.
   */
  InsuranceItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
