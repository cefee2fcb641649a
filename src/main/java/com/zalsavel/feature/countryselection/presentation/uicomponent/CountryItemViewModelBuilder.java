/*
 * Declares the chainable setters a list controller uses to configure one country row model: its
 * identity, the row's data, and optional lifecycle listeners. Each method returns the builder so
 * calls can be chained, and CountryItemViewModel_ implements it.
 */
package com.zalsavel.feature.countryselection.presentation.uicomponent;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.domain.entity.countryselection.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface CountryItemViewModelBuilder {
  /**
   * The id overloads set the model's identity from strings, numbers or pairs of them; Epoxy's
   * diffing treats two rows with the same id as the same item.
   */
  CountryItemViewModelBuilder id(@Nullable CharSequence key);

  CountryItemViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  CountryItemViewModelBuilder id(@Nullable Number... ids);

  CountryItemViewModelBuilder id(long id0, long id1);

  CountryItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CountryItemViewModelBuilder id(long id);

  /**
   * country is the only value that must be given before the model is added to a controller; the
   * selected flag and callback have defaults.
   */
  CountryItemViewModelBuilder country(@NotNull Country country);

  CountryItemViewModelBuilder isSelected(boolean isSelected);

  CountryItemViewModelBuilder selectionListener(@org.jetbrains.annotations.Nullable Function0<Unit> selectionListener);

  /**
   * The listener methods take callbacks typed to the concrete model and view, called on bind,
   * unbind and visibility changes.
   */
  CountryItemViewModelBuilder onBind(
      OnModelBoundListener<CountryItemViewModel_, CountryItemView> listener);

  CountryItemViewModelBuilder onUnbind(
      OnModelUnboundListener<CountryItemViewModel_, CountryItemView> listener);

  CountryItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CountryItemViewModel_, CountryItemView> listener);

  CountryItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CountryItemViewModel_, CountryItemView> listener);

  CountryItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
