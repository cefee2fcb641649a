/*
 * Declares the chained setup calls for an Epoxy model that shows a MetalView: identity keys, the
 * required view state, optional buy and sell callbacks, bind, unbind and visibility listeners, and
 * a span-size override. Each method returns the builder, and MetalViewModel_ implements it.
 */
package com.zalsavel.feature.metalaccount.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface MetalViewModelBuilder {
  /**
   * The id overloads set the identity Epoxy uses to match models between builds.
   */
  MetalViewModelBuilder id(@Nullable CharSequence key);

  MetalViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  MetalViewModelBuilder id(long id);

  MetalViewModelBuilder id(long id, long secondaryId);

  /**
   * Required: the implementation rejects null, and addTo fails if this was never called.
   */
  MetalViewModelBuilder state(@NotNull MetalViewState state);

  /**
   * Null is allowed for both callbacks and is passed on to the view as-is.
   */
  MetalViewModelBuilder onBuyClick(@org.jetbrains.annotations.Nullable Function0<Unit> onBuyClick);

  MetalViewModelBuilder onSellClick(@org.jetbrains.annotations.Nullable Function0<Unit> onSellClick);

  MetalViewModelBuilder onBind(
      OnModelBoundListener<MetalViewModel_, MetalView> listener);

  MetalViewModelBuilder onUnbind(
      OnModelUnboundListener<MetalViewModel_, MetalView> listener);

  MetalViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MetalViewModel_, MetalView> listener);

  MetalViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MetalViewModel_, MetalView> listener);

  MetalViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  MetalViewModelBuilder id(@Nullable Number... ids);

  MetalViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
