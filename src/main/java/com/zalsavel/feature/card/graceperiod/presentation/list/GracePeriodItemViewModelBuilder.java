/*
 * Declares the chained setters for configuring a GracePeriodItemViewModel_ row: identity, the
 * GracePeriodUiEntityItem content, an info-click handler and lifecycle listeners. Every method
 * returns the builder, so calls can be strung together in one expression.
 */
package com.zalsavel.feature.card.graceperiod.presentation.list;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface GracePeriodItemViewModelBuilder {
  /**
   * The identity overloads accept numbers, char sequences or combinations of both, which lets the
   * list match this row across updates.
   */
  GracePeriodItemViewModelBuilder id(long id);

  GracePeriodItemViewModelBuilder id(long id1, long id2);

  GracePeriodItemViewModelBuilder id(@Nullable CharSequence key, long id);

  GracePeriodItemViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  GracePeriodItemViewModelBuilder id(@Nullable CharSequence key);

  GracePeriodItemViewModelBuilder id(@Nullable Number... ids);

  /**
   * Supplies the row content, which is marked not-null.
   */
  GracePeriodItemViewModelBuilder state(@NotNull GracePeriodUiEntityItem item);

  /**
   * Optional handler for info clicks that receives two String values; null is allowed.
   */
  GracePeriodItemViewModelBuilder onInfoClick(@org.jetbrains.annotations.Nullable Function2<? super String, ? super String, Unit> listener);

  /**
   * Set a size override to be used in grid layouts for how many spans this item should occupy.
   */
  GracePeriodItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Lifecycle and visibility listeners are typed with GracePeriodItemViewModel_ and
   * GracePeriodItemView, so each callback gets the concrete row model and view.
   */
  GracePeriodItemViewModelBuilder onBind(OnModelBoundListener<GracePeriodItemViewModel_, GracePeriodItemView> onBoundListener);

  GracePeriodItemViewModelBuilder onUnbind(OnModelUnboundListener<GracePeriodItemViewModel_, GracePeriodItemView> onUnboundListener);

  GracePeriodItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GracePeriodItemViewModel_, GracePeriodItemView> onVisibilityStateChangedListener);

  GracePeriodItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GracePeriodItemViewModel_, GracePeriodItemView> onVisibilityChangedListener);
}
