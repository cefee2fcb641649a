/*
 * Declares the chainable setters used to configure the plugged-card row model. They cover ids, a
 * required ProductPickerItemViewState, an optional unplug callback, lifecycle and visibility
 * listeners, and span size. Each method returns the builder so calls can be chained.
 */
package com.zalsavel.feature.insurance.details.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface PluggedCardViewModelBuilder {
  /**
   * Every id overload sets the one identity Epoxy uses to match this row between list updates.
   */
  PluggedCardViewModelBuilder id(@Nullable Number... ids);

  /**
   * state is marked not-null, so callers must supply one.
   */
  PluggedCardViewModelBuilder state(@NotNull ProductPickerItemViewState state);

  /**
   * Takes a callback of one String argument, or null for none.
   */
  PluggedCardViewModelBuilder unplugClickListener(
      @org.jetbrains.annotations.Nullable Function1<? super String, Unit> unplugClickListener);

  PluggedCardViewModelBuilder id(@Nullable CharSequence key, long id);

  PluggedCardViewModelBuilder id(long id);

  PluggedCardViewModelBuilder id(long id, long id2);

  PluggedCardViewModelBuilder id(@Nullable CharSequence key);

  PluggedCardViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  /**
   * Listeners are typed to the concrete model and view, so callbacks get both without casting.
   */
  PluggedCardViewModelBuilder onBind(
      OnModelBoundListener<PluggedCardViewModel_, PluggedCardView> listener);

  PluggedCardViewModelBuilder onUnbind(
      OnModelUnboundListener<PluggedCardViewModel_, PluggedCardView> listener);

  PluggedCardViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PluggedCardViewModel_, PluggedCardView> listener);

  PluggedCardViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PluggedCardViewModel_, PluggedCardView> listener);

  PluggedCardViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
