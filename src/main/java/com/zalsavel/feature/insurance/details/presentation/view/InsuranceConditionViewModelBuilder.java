/*
 * Declares the chainable setters for a list row that shows one InsuranceConditionUiEntity. Every
 * method returns the builder, so calls can come in any order before the row is added to an Epoxy
 * controller. InsuranceConditionViewModel_ implements it and returns itself from each setter. The
 * id overloads choose the row's identity, condition supplies the required data, and the remaining
 * setters attach lifecycle, visibility, span and click callbacks.
 */
package com.zalsavel.feature.insurance.details.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.insurance.details.presentation.entity.InsuranceConditionUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InsuranceConditionViewModelBuilder {

  /**
   * All id overloads pass their arguments to EpoxyModel.id in the implementing model and return
   * the builder so calls can be chained.
   */
  InsuranceConditionViewModelBuilder id(long id);

  InsuranceConditionViewModelBuilder id(long id1, long id2);

  InsuranceConditionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  InsuranceConditionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      long id);

  InsuranceConditionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  InsuranceConditionViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Required: the implementing model throws IllegalArgumentException for null here and
   * IllegalStateException in addTo if this was never called.
   */
  InsuranceConditionViewModelBuilder condition(@NotNull InsuranceConditionUiEntity condition);

  InsuranceConditionViewModelBuilder onBind(
      OnModelBoundListener<InsuranceConditionViewModel_, InsuranceConditionView> onModelBoundListener);

  InsuranceConditionViewModelBuilder onUnbind(
      OnModelUnboundListener<InsuranceConditionViewModel_, InsuranceConditionView> onModelUnboundListener);

  InsuranceConditionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InsuranceConditionViewModel_, InsuranceConditionView> onModelVisibilityStateChangedListener);

  InsuranceConditionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InsuranceConditionViewModel_, InsuranceConditionView> onModelVisibilityChangedListener);

  InsuranceConditionViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Receives the tapped entity. Null is allowed, and model equality looks only at whether a
   * listener is set, not at which one.
   */
  InsuranceConditionViewModelBuilder conditionClickListener(
      @Nullable Function1<? super InsuranceConditionUiEntity, Unit> conditionClickListener);
}
