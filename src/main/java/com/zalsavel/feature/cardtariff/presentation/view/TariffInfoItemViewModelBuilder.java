/*
 * Declares the chainable setter contract for a list item model that shows a tariff info row in a
 * TariffInfoItemView. Every method returns the builder, so data, identity, lifecycle listeners and
 * span settings can be set in one call chain. TariffInfoItemViewModel_ implements it, and each of
 * its setters records a mutation before it stores the value.
 */
package com.zalsavel.feature.cardtariff.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cardtariff.domain.entity.Tariff;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * Builder interface for {@link TariffInfoItemViewModel_}.
 */
public interface TariffInfoItemViewModelBuilder {
  /**
   * Stores an int that is passed unchanged to the view's setHeader on bind; it defaults to 0.
   */
  TariffInfoItemViewModelBuilder header(int header);

  TariffInfoItemViewModelBuilder tariff(@Nullable Tariff tariff);

  TariffInfoItemViewModelBuilder fixedValue(@Nullable String fixedValue);

  /**
   * Takes a Kotlin callback with two String arguments. The model compares it only by null or
   * non-null, so replacing one non-null callback with another does not count as a change.
   */
  TariffInfoItemViewModelBuilder toggleClickListener(
      @Nullable Function2<? super String, ? super String, Unit> toggleClickListener);

  /**
   * All id overloads set the same single model identity, which is used to match models across
   * rebuilds.
   */
  TariffInfoItemViewModelBuilder id(long id);

  TariffInfoItemViewModelBuilder id(long id1, long id2);

  TariffInfoItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  TariffInfoItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  TariffInfoItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  TariffInfoItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  TariffInfoItemViewModelBuilder onBind(
      OnModelBoundListener<TariffInfoItemViewModel_, TariffInfoItemView> listener);

  TariffInfoItemViewModelBuilder onUnbind(
      OnModelUnboundListener<TariffInfoItemViewModel_, TariffInfoItemView> listener);

  TariffInfoItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TariffInfoItemViewModel_, TariffInfoItemView> listener);

  TariffInfoItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TariffInfoItemViewModel_, TariffInfoItemView> listener);

  /**
   * Passing null is allowed by the annotation.
   */
  TariffInfoItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
