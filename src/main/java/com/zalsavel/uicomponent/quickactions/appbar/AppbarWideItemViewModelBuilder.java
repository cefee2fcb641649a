/*
 * Lists the chained setters for the wide-item model: id overloads, the required
 * AppbarItemUiEntity, a click callback that receives a String, lifecycle and visibility listeners,
 * and a span override. Every method returns the builder so calls can be chained.
 */
package com.zalsavel.uicomponent.quickactions.appbar;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.quickactions.model.AppbarItemUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * AppbarWideItemViewModel_ implements this interface and narrows each return type to itself.
 */
public interface AppbarWideItemViewModelBuilder {
  AppbarWideItemViewModelBuilder id(long id);

  AppbarWideItemViewModelBuilder id(long key1, long key2);

  AppbarWideItemViewModelBuilder id(@Nullable CharSequence key);

  AppbarWideItemViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  AppbarWideItemViewModelBuilder id(@Nullable Number... ids);

  AppbarWideItemViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Required; the implementing model throws on null here, and its addTo throws if this was never
   * called.
   */
  AppbarWideItemViewModelBuilder item(@NotNull AppbarItemUiEntity item);

  AppbarWideItemViewModelBuilder onBind(
      OnModelBoundListener<AppbarWideItemViewModel_, AppbarWideItemView> listener);

  /**
   * The callback may be null; the implementing model passes it to the view on bind and clears it
   * on unbind.
   */
  AppbarWideItemViewModelBuilder onClick(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onClick);

  AppbarWideItemViewModelBuilder onUnbind(
      OnModelUnboundListener<AppbarWideItemViewModel_, AppbarWideItemView> listener);

  AppbarWideItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AppbarWideItemViewModel_, AppbarWideItemView> listener);

  AppbarWideItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AppbarWideItemViewModel_, AppbarWideItemView> listener);

  /**
   * A null callback is accepted here, as the annotation shows.
   */
  AppbarWideItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
