package com.zalsavel.feature.cardtariff.presentation.view;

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
 * Fluent setters for the header model. Unlike the skeleton, it carries a condition name, an item
 * ID, an expanded flag and a toggle listener.
 */
public interface TariffBlockHeaderViewModelBuilder {
  /**
   * Set a stable unique ID for this model
   *
   * @param id The ID to use.
   */
  TariffBlockHeaderViewModelBuilder id(long id);

  /**
   * Merges both numbers into a single stable ID.
   */
  TariffBlockHeaderViewModelBuilder id(long id1, long id2);

  /**
   * Set a stable unique ID for this model
   *
   * @param key An ID to use.
   */
  TariffBlockHeaderViewModelBuilder id(@Nullable CharSequence key);

  /**
   * Set a stable unique ID for this model
   *
   * @param key An ID to use.
   * @param keys Further keys used together with the first one to compute the final id.
   */
  TariffBlockHeaderViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  /**
   * Set a stable unique ID for this model
   *
   * @param key An ID to use.
   * @param id The ID to use.
   */
  TariffBlockHeaderViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Set a stable unique ID for this model
   *
   * @param ids The ID to use, combined from all given numbers.
   */
  TariffBlockHeaderViewModelBuilder id(@Nullable Number... ids);

  /**
   * Register a listener that will be called when the model is bound
   */
  TariffBlockHeaderViewModelBuilder onBind(
          OnModelBoundListener<TariffBlockHeaderViewModel_, TariffBlockHeaderView> listener
      );

  /**
   * Register a listener that will be called when the model is unbound
   */
  TariffBlockHeaderViewModelBuilder onUnbind(
          OnModelUnboundListener<TariffBlockHeaderViewModel_, TariffBlockHeaderView> listener
      );

  /**
   * Register a listener that will be called when the visibility state of the model changes.
   */
  TariffBlockHeaderViewModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<TariffBlockHeaderViewModel_, TariffBlockHeaderView> listener
      );

  /**
   * Register a listener that will be called when the visibility of the model changes.
   */
  TariffBlockHeaderViewModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<TariffBlockHeaderViewModel_, TariffBlockHeaderView> listener
      );

  /**
   * Provide a custom implementation of {@link EpoxyModel#getSpanSize(int, int, int)} to set custom
   * span sizes for this model.
   */
  TariffBlockHeaderViewModelBuilder spanSizeOverride(
          @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Must not be null. The annotation marks it as non-null for Kotlin callers.
   */
  TariffBlockHeaderViewModelBuilder conditionName(@NotNull String conditionName);

  /**
   * A plain int property. It is separate from the model's stable ID, which is set through the id
   * overloads.
   */
  TariffBlockHeaderViewModelBuilder itemId(int itemId);

  /**
   * Toggling this changes the model's state, so set it before the model is added to a controller.
   */
  TariffBlockHeaderViewModelBuilder expanded(boolean expanded);

  /**
   * May be null. The listener takes an Integer and returns Unit, so a Kotlin lambda of type (Int)
   * -> Unit can be passed directly.
   */
  TariffBlockHeaderViewModelBuilder toggleClickListener(
      @org.jetbrains.annotations.Nullable Function1<? super Integer, Unit> toggleClickListener);
}
