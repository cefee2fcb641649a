/*
 * Declares the chainable setters an Epoxy controller uses to configure one insurance row. Every
 * setter returns the builder, so calls can be chained. The required setting is the insurance
 * entity. The implementing model rejects being added to a controller until that entity has been
 * set.
 */
package com.zalsavel.feature.credit.presentation.insurance.list;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.credit.presentation.insurance.entity.InsuranceUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface InsuranceItemViewModelBuilder {
  /**
   * Required. The implementing model throws on null and records that the value was set.
   */
  InsuranceItemViewModelBuilder insurance(@NotNull InsuranceUiEntity insurance);

  /**
   * Nullable callback taking two String arguments. Passing null leaves the row with no click
   * handler.
   */
  InsuranceItemViewModelBuilder onItemClick(@Nullable
      Function2<? super String, ? super String, Unit> onItemClick);

  InsuranceItemViewModelBuilder onBind(
      OnModelBoundListener<InsuranceItemViewModel_, InsuranceItemView> onModelBoundListener);

  InsuranceItemViewModelBuilder onUnbind(
      OnModelUnboundListener<InsuranceItemViewModel_, InsuranceItemView> onModelUnboundListener);

  InsuranceItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InsuranceItemViewModel_, InsuranceItemView> onModelVisibilityStateChangedListener);

  InsuranceItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InsuranceItemViewModel_, InsuranceItemView> onModelVisibilityChangedListener);

  /**
   * The id overloads set the model's stable Epoxy id, either from numbers, from string keys or
   * from a mix of both. Epoxy uses this id to match rows across updates.
   */
  InsuranceItemViewModelBuilder id(@Nullable Number... ids);

  InsuranceItemViewModelBuilder id(long id);

  InsuranceItemViewModelBuilder id(long id1, long id2);

  InsuranceItemViewModelBuilder id(@Nullable CharSequence key);

  InsuranceItemViewModelBuilder id(@Nullable CharSequence key, long id);

  InsuranceItemViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  /**
   * A null callback leaves span sizing to the model's own getSpanSize.
   */
  InsuranceItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
