/*
 * Fluent builder contract for the Epoxy model of one condition-step row. Every method returns the
 * builder so calls can be chained inside an EpoxyController. It covers the model id overloads,
 * three row properties (index, onlyOneItem and the required step entity), bind and visibility
 * listeners, and grid span overriding. The implementing model pushes the properties to the row
 * view when Epoxy binds it.
 */
package com.zalsavel.feature.travelprivileges.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.travelprivileges.presentation.entity.TravelPrivilegesConditionStepsUiEntity;

import org.jetbrains.annotations.NotNull;

public interface TravelPrivilegesConditionStepItemViewModelBuilder {
  /**
   * The id overloads give the model its stable identity, which Epoxy uses to match old and new
   * models when diffing. Each row in one controller needs a distinct id.
   */
  TravelPrivilegesConditionStepItemViewModelBuilder id(long id);

  TravelPrivilegesConditionStepItemViewModelBuilder id(@Nullable CharSequence key);

  TravelPrivilegesConditionStepItemViewModelBuilder id(long id1, long id2);

  TravelPrivilegesConditionStepItemViewModelBuilder id(@Nullable CharSequence key, long id);

  TravelPrivilegesConditionStepItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  TravelPrivilegesConditionStepItemViewModelBuilder id(@Nullable Number... ids);

  TravelPrivilegesConditionStepItemViewModelBuilder index(int index);

  /**
   * Forwarded to the row view on bind so it can adjust itself when the list holds a single step.
   */
  TravelPrivilegesConditionStepItemViewModelBuilder onlyOneItem(boolean onlyOneItem);

  /**
   * Required: the implementing model rejects null here and refuses to be added to a controller
   * until this has been called.
   */
  TravelPrivilegesConditionStepItemViewModelBuilder step(
      @NotNull TravelPrivilegesConditionStepsUiEntity step);

  /**
   * Listeners receive the concrete model type and the row view, so callbacks can read the model's
   * properties without casting.
   */
  TravelPrivilegesConditionStepItemViewModelBuilder onBind(
      OnModelBoundListener<TravelPrivilegesConditionStepItemViewModel_, TravelPrivilegesConditionStepItemView> onModelBoundListener);

  TravelPrivilegesConditionStepItemViewModelBuilder onUnbind(
      OnModelUnboundListener<TravelPrivilegesConditionStepItemViewModel_, TravelPrivilegesConditionStepItemView> onModelUnboundListener);

  TravelPrivilegesConditionStepItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TravelPrivilegesConditionStepItemViewModel_, TravelPrivilegesConditionStepItemView> onModelVisibilityStateChangedListener);

  TravelPrivilegesConditionStepItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TravelPrivilegesConditionStepItemViewModel_, TravelPrivilegesConditionStepItemView> onModelVisibilityChangedListener);

  TravelPrivilegesConditionStepItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
