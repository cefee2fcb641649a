package com.zalsavel.feature.cardlimits.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cardlimits.presentation.entity.CardLimitPeriodUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to set values for properties in an Epoxy model before it is added to an
 * EpoxyController and built.
 */
public interface CardLimitUnlockedPeriodViewModelBuilder {

  /**
   * Each setter returns the builder so calls chain. Data is required and must be set before the
   * model is added to a controller.
   */
  CardLimitUnlockedPeriodViewModelBuilder id(long id);

  /**
   * Two numeric parts combined into one id. The id should stay unique and stable within one
   * controller.
   */
  CardLimitUnlockedPeriodViewModelBuilder id(long id1, long id2);

  /**
   * Text key for the id. Equal keys give equal ids, so two rows must not share a key.
   */
  CardLimitUnlockedPeriodViewModelBuilder id(@Nullable CharSequence key);

  /**
   * A text key and a number combined into one id.
   */
  CardLimitUnlockedPeriodViewModelBuilder id(@Nullable CharSequence key1, long id2);

  /**
   * A key plus further keys, all folded into a single id.
   */
  CardLimitUnlockedPeriodViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * Any number of numeric parts folded into a single id.
   */
  CardLimitUnlockedPeriodViewModelBuilder id(@Nullable Number... ids);

  /**
   * @param listener callback invoked when this model is bound to a view.
   */
  CardLimitUnlockedPeriodViewModelBuilder onBind(
      OnModelBoundListener<CardLimitUnlockedPeriodViewModel_, CardLimitUnlockedPeriodView> listener);

  /**
   * @param listener callback invoked when this model is unbound from a view.
   */
  CardLimitUnlockedPeriodViewModelBuilder onUnbind(
      OnModelUnboundListener<CardLimitUnlockedPeriodViewModel_, CardLimitUnlockedPeriodView> listener);

  /**
   * @param listener callback invoked when the visibility state of this model changes.
   */
  CardLimitUnlockedPeriodViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardLimitUnlockedPeriodViewModel_, CardLimitUnlockedPeriodView> listener);

  /**
   * @param listener callback invoked when the visibility of this model changes.
   */
  CardLimitUnlockedPeriodViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CardLimitUnlockedPeriodViewModel_, CardLimitUnlockedPeriodView> listener);

  /**
   * @param spanSizeCallback callback that allows this model to override its span size.
   */
  CardLimitUnlockedPeriodViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Required.
   */
  CardLimitUnlockedPeriodViewModelBuilder data(@NotNull CardLimitPeriodUiEntity periodData);

  /**
   * Listener receiving the changed amount.
   */
  CardLimitUnlockedPeriodViewModelBuilder onAmountChangedListener(
      @org.jetbrains.annotations.Nullable Function1<? super Long, Unit> onAmountChangedListener);

  /**
   * Listener receiving the changed checked state.
   */
  CardLimitUnlockedPeriodViewModelBuilder onCheckedChangeListener(
      @org.jetbrains.annotations.Nullable Function1<? super Boolean, Unit> onCheckedChangeListener);
}
