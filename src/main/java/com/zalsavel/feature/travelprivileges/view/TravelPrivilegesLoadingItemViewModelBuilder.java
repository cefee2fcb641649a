package com.zalsavel.feature.travelprivileges.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link TravelPrivilegesLoadingItemViewModel_} instances.
 */
public interface TravelPrivilegesLoadingItemViewModelBuilder {

  /**
   * Execute a callback when the model is bound to a view.
   */
  TravelPrivilegesLoadingItemViewModelBuilder onBind(
      OnModelBoundListener<TravelPrivilegesLoadingItemViewModel_, TravelPrivilegesLoadingItemView> listener);

  /**
   * Execute a callback when the model is unbound from a view.
   */
  TravelPrivilegesLoadingItemViewModelBuilder onUnbind(
      OnModelUnboundListener<TravelPrivilegesLoadingItemViewModel_, TravelPrivilegesLoadingItemView> listener);

  /**
   * Execute a callback when the model's visibility changes.
   */
  TravelPrivilegesLoadingItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TravelPrivilegesLoadingItemViewModel_, TravelPrivilegesLoadingItemView> listener);

  /**
   * Execute a callback when the model's visibility changes.
   */
  TravelPrivilegesLoadingItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TravelPrivilegesLoadingItemViewModel_, TravelPrivilegesLoadingItemView> listener);

  /**
   * The id lets the loading row be matched across rebuilds. This builder has no required setter,
   * so an id alone is enough before adding.
   */
  TravelPrivilegesLoadingItemViewModelBuilder id(long id);

  TravelPrivilegesLoadingItemViewModelBuilder id(@Nullable Number... ids);

  TravelPrivilegesLoadingItemViewModelBuilder id(long id, long id2);

  TravelPrivilegesLoadingItemViewModelBuilder id(@Nullable CharSequence key);

  /**
   * The first key is combined with every key in otherKeys into one id.
   */
  TravelPrivilegesLoadingItemViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  TravelPrivilegesLoadingItemViewModelBuilder id(@Nullable CharSequence key1, long key2);

  /**
   * Override the span size of the view in a grid layout
   */
  TravelPrivilegesLoadingItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
