package com.zalsavel.feature.travelprivileges.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.travelprivileges.presentation.entity.TravelPrivilegesUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate {@link TravelPrivilegesItemViewModel_} instances.
 */
public interface TravelPrivilegesItemViewModelBuilder {

  /**
   * Required TravelPrivilegesUiEntity object.
   *
   * @param travelPrivilegesEntity TravelPrivilegesUiEntity object.
   */
  TravelPrivilegesItemViewModelBuilder travelPrivileges(@NotNull TravelPrivilegesUiEntity travelPrivilegesEntity);

  /**
   * Execute a callback when the model is bound to a view.
   */
  TravelPrivilegesItemViewModelBuilder onBind(
      OnModelBoundListener<TravelPrivilegesItemViewModel_, TravelPrivilegesItemView> listener);

  /**
   * Execute a callback when the model is unbound from a view.
   */
  TravelPrivilegesItemViewModelBuilder onUnbind(
      OnModelUnboundListener<TravelPrivilegesItemViewModel_, TravelPrivilegesItemView> listener);

  /**
   * Execute a callback when the model's visibility changes.
   */
  TravelPrivilegesItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TravelPrivilegesItemViewModel_, TravelPrivilegesItemView> listener);

  /**
   * Execute a callback when the model's visibility changes.
   */
  TravelPrivilegesItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TravelPrivilegesItemViewModel_, TravelPrivilegesItemView> listener);

  /**
   * The callback receives the row's TravelPrivilegesUiEntity. Null is accepted and is passed on to
   * the view as no handler.
   */
  TravelPrivilegesItemViewModelBuilder onClick(
      @org.jetbrains.annotations.Nullable Function1<? super TravelPrivilegesUiEntity, Unit> clickListener);

  /**
   * Every id overload sets the model's id. Models added to one controller need distinct ids so
   * they can be told apart across rebuilds.
   */
  TravelPrivilegesItemViewModelBuilder id(long id);

  TravelPrivilegesItemViewModelBuilder id(@Nullable Number... ids);

  TravelPrivilegesItemViewModelBuilder id(long id, long id2);

  TravelPrivilegesItemViewModelBuilder id(@Nullable CharSequence key);

  /**
   * The first key and all the extra keys together form a single id.
   */
  TravelPrivilegesItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TravelPrivilegesItemViewModelBuilder id(@Nullable CharSequence key1, long key2);

  /**
   * Override the span size of the view in a grid layout
   */
  TravelPrivilegesItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
