/*
 * Declares the chainable configuration surface for the URL-panel item model, and every method
 * returns the builder so calls can be strung together before the model is added to an Epoxy
 * controller. The implementing model class stores the listeners, the panel and the click callback,
 * then applies them to the view when it is bound.
 */
package com.zalsavel.feature.cardshowcase.presentation.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardBlockUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder collecting all the properties that will be used to build a TariffBlockUrlPanelItemViewModel_.
 */
public interface TariffBlockUrlPanelItemViewModelBuilder {

  /**
   * The bind, unbind and visibility listeners set here are invoked by the implementing model
   * around those view events. Only whether each one is present, not which instance it is, counts
   * toward that model's equality.
   */
  TariffBlockUrlPanelItemViewModelBuilder onBind(
      OnModelBoundListener<TariffBlockUrlPanelItemViewModel_, TariffBlockUrlPanelItemView> listener);

  TariffBlockUrlPanelItemViewModelBuilder onUnbind(
      OnModelUnboundListener<TariffBlockUrlPanelItemViewModel_, TariffBlockUrlPanelItemView> listener);

  TariffBlockUrlPanelItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TariffBlockUrlPanelItemViewModel_, TariffBlockUrlPanelItemView> listener);

  TariffBlockUrlPanelItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TariffBlockUrlPanelItemViewModel_, TariffBlockUrlPanelItemView> listener);

  /**
   * urlPanel is the one required property. The implementation rejects null with
   * IllegalArgumentException, and its addTo throws if this was never called.
   */
  TariffBlockUrlPanelItemViewModelBuilder urlPanel(@NonNull PromoCardBlockUiEntity.UrlPanel urlPanel);

  /**
   * A null callback is accepted, and the implementation clears the view's callback on unbind
   * whatever was set here.
   */
  TariffBlockUrlPanelItemViewModelBuilder onUrlClick(
      @org.jetbrains.annotations.Nullable Function1<? super String, Unit> listener);

  /**
   * All id overloads and spanSizeOverride hand their arguments to EpoxyModel's own handling and
   * differ only in how the id is supplied.
   */
  TariffBlockUrlPanelItemViewModelBuilder id(long id);

  TariffBlockUrlPanelItemViewModelBuilder id(long id1, long id2);

  TariffBlockUrlPanelItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  TariffBlockUrlPanelItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  TariffBlockUrlPanelItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TariffBlockUrlPanelItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  TariffBlockUrlPanelItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
