/*
 * Declares the chained setters used to configure a GracePeriodHeaderViewModel_, which implements
 * it. Callers can set identity, content, click handling and lifecycle listeners in one expression,
 * because every method returns the builder.
 */
package com.zalsavel.feature.card.graceperiod.presentation.list;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface GracePeriodHeaderViewModelBuilder {
  /**
   * The id overloads give the model a stable identity from numbers, char sequences or a mix of
   * both. The list uses that identity to match models across updates.
   */
  GracePeriodHeaderViewModelBuilder id(long id);

  GracePeriodHeaderViewModelBuilder id(long id1, long id2);

  GracePeriodHeaderViewModelBuilder id(@Nullable CharSequence key, long id);

  GracePeriodHeaderViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  GracePeriodHeaderViewModelBuilder id(@Nullable CharSequence key);

  GracePeriodHeaderViewModelBuilder id(@Nullable Number... ids);

  /**
   * This value is required: the implementing model rejects null here and throws at addTo when
   * state was never called.
   */
  GracePeriodHeaderViewModelBuilder state(@NotNull GracePeriodAndDebtUiEntity entity);

  /**
   * Nullable handler that receives a String. The model applies it to the view on bind and clears
   * it from the view on unbind.
   */
  GracePeriodHeaderViewModelBuilder onHeaderClick(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> listener);

  /**
   * Set a size override to be used in grid layouts for how many spans this item should occupy.
   */
  GracePeriodHeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * These listeners are called on bind, unbind and visibility changes. For equality, the model
   * only notes whether each one is set.
   */
  GracePeriodHeaderViewModelBuilder onBind(OnModelBoundListener<GracePeriodHeaderViewModel_, GracePeriodHeaderView> listener);

  GracePeriodHeaderViewModelBuilder onUnbind(OnModelUnboundListener<GracePeriodHeaderViewModel_, GracePeriodHeaderView> listener);

  GracePeriodHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GracePeriodHeaderViewModel_, GracePeriodHeaderView> listener);

  GracePeriodHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GracePeriodHeaderViewModel_, GracePeriodHeaderView> listener);
}
