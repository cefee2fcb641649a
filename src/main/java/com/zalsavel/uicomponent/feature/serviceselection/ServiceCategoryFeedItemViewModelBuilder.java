/*
 * Declares the chainable setters for a service category feed row, the counterpart of the payment
 * builder but typed with ServiceCategoryFeedItemViewModel_ and ServiceCategoryFeedItemView and
 * taking a ServiceCategoryUiEntity rather than ServiceCategoryUiEntity.Payment. Each call returns
 * the builder so a row can be configured in one expression: the id overloads set Epoxy's item
 * identity, the listener setters attach bind, unbind and visibility callbacks, and serviceCategory
 * supplies the displayed data. spanSizeOverride passes an Epoxy callback for grid span sizing.
 */
package com.zalsavel.uicomponent.feature.serviceselection;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.feature.serviceselection.entity.ServiceCategoryUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface ServiceCategoryFeedItemViewModelBuilder {

  ServiceCategoryFeedItemViewModelBuilder id(long id);

  ServiceCategoryFeedItemViewModelBuilder id(long id1, long id2);

  ServiceCategoryFeedItemViewModelBuilder id(@Nullable CharSequence key);

  ServiceCategoryFeedItemViewModelBuilder id(@Nullable CharSequence key, long id);

  ServiceCategoryFeedItemViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ServiceCategoryFeedItemViewModelBuilder id(@Nullable Number... ids);

  ServiceCategoryFeedItemViewModelBuilder onBind(
      OnModelBoundListener<ServiceCategoryFeedItemViewModel_, ServiceCategoryFeedItemView> onModelBoundListener
  );

  ServiceCategoryFeedItemViewModelBuilder onUnbind(
      OnModelUnboundListener<ServiceCategoryFeedItemViewModel_, ServiceCategoryFeedItemView> onModelUnboundListener);

  ServiceCategoryFeedItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceCategoryFeedItemViewModel_, ServiceCategoryFeedItemView> onModelVisibilityStateChangedListener
  );

  ServiceCategoryFeedItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceCategoryFeedItemViewModel_, ServiceCategoryFeedItemView> onModelVisibilityChangedListener
  );

  /**
   * Marked not-null, unlike the click setter, so callers must always pass a category here.
   */
  ServiceCategoryFeedItemViewModelBuilder serviceCategory(@NotNull ServiceCategoryUiEntity serviceCategory);

  /**
   * Accepts null; the lambda takes no arguments and returns Unit.
   */
  ServiceCategoryFeedItemViewModelBuilder onClickListener(@org.jetbrains.annotations.Nullable Function0<Unit> onClickListener);

  ServiceCategoryFeedItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
