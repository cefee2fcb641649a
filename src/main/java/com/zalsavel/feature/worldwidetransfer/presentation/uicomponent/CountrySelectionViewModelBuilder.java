/*
 * Declares the chainable setters that callers use to describe one country selection row. These
 * cover an identity, a required view state, an optional click callback, bind and visibility
 * listeners, and a span size override. Each method returns the builder so calls can be chained.
 * CountrySelectionViewModel_ implements every one of them.
 */
package com.zalsavel.feature.worldwidetransfer.presentation.uicomponent;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel} that set properties using a
 * builder-pattern.
 */
public interface CountrySelectionViewModelBuilder {

  /**
   * The id overloads give the row its identity; keep it stable across rebuilds so the list can
   * match a row to its previous version.
   */
  CountrySelectionViewModelBuilder id(long id);

  CountrySelectionViewModelBuilder id(long id1, long id2);

  CountrySelectionViewModelBuilder id(@Nullable CharSequence id);

  CountrySelectionViewModelBuilder id(@Nullable CharSequence id1, long id2);

  CountrySelectionViewModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... idN);

  CountrySelectionViewModelBuilder id(@Nullable Number... arg);

  CountrySelectionViewModelBuilder onBind(
      OnModelBoundListener<CountrySelectionViewModel_, CountrySelectionView> listener);

  /**
   * Optional; the implementing model compares click callbacks only by whether one is present, not
   * by which one.
   */
  CountrySelectionViewModelBuilder onClickListener(@org.jetbrains.annotations.Nullable Function0<Unit> clickListener);

  CountrySelectionViewModelBuilder onUnbind(
      OnModelUnboundListener<CountrySelectionViewModel_, CountrySelectionView> listener);

  CountrySelectionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CountrySelectionViewModel_, CountrySelectionView> listener);

  CountrySelectionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CountrySelectionViewModel_, CountrySelectionView> listener);

  /**
   * Must be called before the model is added to a controller; the implementing model rejects null
   * with IllegalArgumentException.
   */
  CountrySelectionViewModelBuilder state(
      @NotNull CountrySelectionView.CountrySelectionViewState viewState);

  CountrySelectionViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
