/*
 * Declares the chainable setter contract for a list item model that configures a
 * CardCloseConditionView, with every call returning the builder so the calls can be strung
 * together. The id overloads give the item its identity, while the other setters supply the
 * display data, the interactable flag, a click callback and the bind, unbind and visibility
 * listeners, typed to CardCloseConditionViewModel_ and CardCloseConditionView.
 */
package com.zalsavel.feature.cardclose.unclosable.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cardclose.unclosable.presentation.entity.CardClosableConditionUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate a data binding whose attributes can be set and get.
 */
public interface CardCloseConditionViewModelBuilder {
  /**
   * The six id overloads are alternative ways to set one identity, each returning the builder for
   * chaining.
   */
  CardCloseConditionViewModelBuilder id(long id);

  CardCloseConditionViewModelBuilder id(long id1, long id2);

  CardCloseConditionViewModelBuilder id(@Nullable CharSequence key);

  CardCloseConditionViewModelBuilder id(@Nullable CharSequence key, long id1);

  CardCloseConditionViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyValues);

  CardCloseConditionViewModelBuilder id(@Nullable Number... key);

  CardCloseConditionViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  CardCloseConditionViewModelBuilder itemIndex(@org.jetbrains.annotations.Nullable Integer itemIndex);

  /**
   * Required before the model is added to a controller: CardCloseConditionViewModel_ rejects null
   * here and throws in addTo if this was never called.
   */
  CardCloseConditionViewModelBuilder closableCardCondition(
      @NotNull CardClosableConditionUiEntity closableCardCondition);

  /**
   * Plain flag, false unless set; the view receives it through its interractable method at bind
   * time.
   */
  CardCloseConditionViewModelBuilder interractable(boolean interractable);

  /**
   * Nullable; in CardCloseConditionViewModel_ only whether a callback is present, not which one,
   * counts toward equality.
   */
  CardCloseConditionViewModelBuilder onItemClick(@org.jetbrains.annotations.Nullable Function0<Unit> onItemClick);

  /**
   * Each listener setter stores one listener, so a later call replaces an earlier one.
   */
  CardCloseConditionViewModelBuilder onBind(
      OnModelBoundListener<CardCloseConditionViewModel_, CardCloseConditionView> listener);

  CardCloseConditionViewModelBuilder onUnbind(
      OnModelUnboundListener<CardCloseConditionViewModel_, CardCloseConditionView> listener);

  CardCloseConditionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardCloseConditionViewModel_, CardCloseConditionView> listener);

  CardCloseConditionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CardCloseConditionViewModel_, CardCloseConditionView> listener);
}
