/*
 * Declares the chainable setters for the header row of the insurance condition list: an expanded
 * flag and a toggle callback that takes no arguments. It also offers the same id, lifecycle,
 * visibility and span-size options as the condition row builder. Each setter returns the builder,
 * so calls can come in any order.
 */
package com.zalsavel.feature.insurance.details.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface InsuranceConditionsHeaderViewModelBuilder {

  /**
   * The id overloads take longs, char sequences or a mix of both to form the row identity, and
   * most of those arguments are annotated nullable.
   */
  InsuranceConditionsHeaderViewModelBuilder id(long id);

  InsuranceConditionsHeaderViewModelBuilder id(long id1, long id2);

  InsuranceConditionsHeaderViewModelBuilder id(@Nullable CharSequence key);

  InsuranceConditionsHeaderViewModelBuilder id(@Nullable CharSequence key, long id);

  InsuranceConditionsHeaderViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  InsuranceConditionsHeaderViewModelBuilder id(@Nullable Number... ids);

  /**
   * A plain boolean, so it cannot be null.
   */
  InsuranceConditionsHeaderViewModelBuilder expanded(boolean expanded);

  /**
   * Function0 receives no arguments, so the callback is told nothing about the header it came
   * from. Null is permitted.
   */
  InsuranceConditionsHeaderViewModelBuilder toggleClickListener(
      @org.jetbrains.annotations.Nullable Function0<Unit> toggleClickListener);

  InsuranceConditionsHeaderViewModelBuilder onBind(
      OnModelBoundListener<InsuranceConditionsHeaderViewModel_, InsuranceConditionsHeaderView> onModelBoundListener);

  InsuranceConditionsHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<InsuranceConditionsHeaderViewModel_, InsuranceConditionsHeaderView> onModelUnboundListener);

  InsuranceConditionsHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InsuranceConditionsHeaderViewModel_, InsuranceConditionsHeaderView> onModelVisibilityStateChangedListener);

  InsuranceConditionsHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InsuranceConditionsHeaderViewModel_, InsuranceConditionsHeaderView> onModelVisibilityChangedListener);

  /**
   * The callback parameter is annotated nullable.
   */
  InsuranceConditionsHeaderViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
