package com.zalsavel.feature.cardlimits.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cardlimits.presentation.entity.CardLimitPeriodUiEntity;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to set values for properties in an Epoxy model before it is added to an
 * EpoxyController and built.
 */
public interface CardLimitLockedPeriodViewModelBuilder {

  /**
   * Returns the builder so calls chain. The id should be unique and stable among models in one
   * controller, since it is what identifies this row between rebuilds.
   */
  CardLimitLockedPeriodViewModelBuilder id(long id);

  /**
   * Two numeric parts combined into one model id.
   */
  CardLimitLockedPeriodViewModelBuilder id(long id1, long id2);

  /**
   * Text key for the id. Equal keys give equal ids.
   */
  CardLimitLockedPeriodViewModelBuilder id(@Nullable CharSequence key);

  CardLimitLockedPeriodViewModelBuilder id(@Nullable CharSequence key1, long id2);

  /**
   * A key plus further keys, all folded into a single id.
   */
  CardLimitLockedPeriodViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * Any number of numeric parts folded into a single id.
   */
  CardLimitLockedPeriodViewModelBuilder id(@Nullable Number... ids);

  /**
   * @param listener callback invoked when this model is bound to a view.
   */
  CardLimitLockedPeriodViewModelBuilder onBind(
      OnModelBoundListener<CardLimitLockedPeriodViewModel_, CardLimitLockedPeriodView> listener);

  /**
   * @param listener callback invoked when this model is unbound from a view.
   */
  CardLimitLockedPeriodViewModelBuilder onUnbind(
      OnModelUnboundListener<CardLimitLockedPeriodViewModel_, CardLimitLockedPeriodView> listener);

  /**
   * @param listener callback invoked when the visibility state of this model changes.
   */
  CardLimitLockedPeriodViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardLimitLockedPeriodViewModel_, CardLimitLockedPeriodView> listener);

  /**
   * @param listener callback invoked when the visibility of this model changes.
   */
  CardLimitLockedPeriodViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CardLimitLockedPeriodViewModel_, CardLimitLockedPeriodView> listener);

  /**
   * @param spanSizeCallback callback that allows this model to override its span size.
   */
  CardLimitLockedPeriodViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Required.
   */
  CardLimitLockedPeriodViewModelBuilder data(@NotNull CardLimitPeriodUiEntity periodData);
}
