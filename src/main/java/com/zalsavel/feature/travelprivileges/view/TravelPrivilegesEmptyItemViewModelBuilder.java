/*
 * Fluent builder contract for the Epoxy model of an empty-state item. Unlike the condition-step
 * builder, it has no data properties: only id overloads, bind and visibility listeners, and span
 * overriding. Every method returns the builder, so calls can be chained inside an EpoxyController.
 */
package com.zalsavel.feature.travelprivileges.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TravelPrivilegesEmptyItemViewModelBuilder {
  /**
   * Even a data-free item needs a stable id, because Epoxy matches models by id when diffing.
   */
  TravelPrivilegesEmptyItemViewModelBuilder id(long id);

  TravelPrivilegesEmptyItemViewModelBuilder id(@Nullable CharSequence key);

  TravelPrivilegesEmptyItemViewModelBuilder id(long id1, long id2);

  TravelPrivilegesEmptyItemViewModelBuilder id(@Nullable CharSequence key, long id);

  TravelPrivilegesEmptyItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  TravelPrivilegesEmptyItemViewModelBuilder id(@Nullable Number... ids);

  /**
   * Listeners are typed with the concrete empty-item model and its view, so callbacks need no
   * casts.
   */
  TravelPrivilegesEmptyItemViewModelBuilder onBind(
      OnModelBoundListener<TravelPrivilegesEmptyItemViewModel_, TravelPrivilegesEmptyItemView> onModelBoundListener);

  TravelPrivilegesEmptyItemViewModelBuilder onUnbind(
      OnModelUnboundListener<TravelPrivilegesEmptyItemViewModel_, TravelPrivilegesEmptyItemView> onModelUnboundListener);

  TravelPrivilegesEmptyItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TravelPrivilegesEmptyItemViewModel_, TravelPrivilegesEmptyItemView> onModelVisibilityStateChangedListener);

  TravelPrivilegesEmptyItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TravelPrivilegesEmptyItemViewModel_, TravelPrivilegesEmptyItemView> onModelVisibilityChangedListener);

  /**
   * Lets the caller decide how many grid spans the item occupies; a null callback leaves span
   * sizing to the model's default.
   */
  TravelPrivilegesEmptyItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
