/*
 * Declares the chainable setters for a provider row model typed to ProviderItemViewModel_ and
 * ProviderItemView. It covers id overloads, bind, unbind and visibility listeners, a span size
 * override, an optional click action and the ServiceProvider to show. Each method returns the
 * builder, so calls can be chained before the model is added to a controller.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.domain.entity.ServiceProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProviderItemViewModelBuilder {
  ProviderItemViewModelBuilder id(long id);

  ProviderItemViewModelBuilder id(long id, long id2);

  ProviderItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  ProviderItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2s);

  ProviderItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  ProviderItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * The listener type arguments name the concrete model and view, so callbacks receive them
   * without casts.
   */
  ProviderItemViewModelBuilder onBind(
      OnModelBoundListener<ProviderItemViewModel_, ProviderItemView> listener);

  ProviderItemViewModelBuilder onUnbind(
      OnModelUnboundListener<ProviderItemViewModel_, ProviderItemView> listener);

  ProviderItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProviderItemViewModel_, ProviderItemView> listener);

  ProviderItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProviderItemViewModel_, ProviderItemView> listener);

  ProviderItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Null leaves the row without a click action; the function takes no arguments and returns Unit.
   */
  ProviderItemViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

  ProviderItemViewModelBuilder provider(@NotNull ServiceProvider provider);
}
