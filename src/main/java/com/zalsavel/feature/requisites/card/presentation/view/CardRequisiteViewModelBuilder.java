/*
 * Declares the chainable setters for the requisite-card list model: id overloads, lifecycle and
 * visibility listeners, span-size override, the card entity and an icon click callback.
 * CardRequisiteViewModel_ implements it, and each setter returns the builder so calls can be
 * chained. requisiteCard is the one value the model requires before it is added to a controller.
 */
package com.zalsavel.feature.requisites.card.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.requisites.card.presentation.entity.RequisiteCardUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to ensure correct setting of properties when building.
 */
public interface CardRequisiteViewModelBuilder {

  /**
   * Builds the model id from a text key combined with a number, so items of different kinds can
   * share numeric ids without clashing.
   */
  CardRequisiteViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, long identifier);

  CardRequisiteViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * Combines several text keys into one id; the order of the keys affects the result.
   */
  CardRequisiteViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  CardRequisiteViewModelBuilder id(long id);

  CardRequisiteViewModelBuilder id(long id1, long id2);

  /**
   * Builds one id from any count of numbers, so the same values in a different order give a
   * different id.
   */
  CardRequisiteViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * The listener receives the model, the bound view and the adapter position after each bind.
   */
  CardRequisiteViewModelBuilder onBind(
      OnModelBoundListener<CardRequisiteViewModel_, CardRequisiteView> listener);

  CardRequisiteViewModelBuilder onUnbind(
      OnModelUnboundListener<CardRequisiteViewModel_, CardRequisiteView> listener);

  CardRequisiteViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CardRequisiteViewModel_, CardRequisiteView> listener);

  CardRequisiteViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardRequisiteViewModel_, CardRequisiteView> listener);

  /**
   * A callback set here takes precedence over the model's own span size, which fills the whole
   * row.
   */
  CardRequisiteViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback
      spanSizeCallback);

  /**
   * Must be non-null; the implementation throws IllegalArgumentException on null and refuses to be
   * added to a controller until this has been called.
   */
  CardRequisiteViewModelBuilder requisiteCard(@NotNull RequisiteCardUiEntity requisiteCardEntity);

  /**
   * May be null; the view receives the entity of the tapped card.
   */
  CardRequisiteViewModelBuilder iconClickListener(@Nullable Function1<? super
      RequisiteCardUiEntity, Unit> iconClickListener);
}
