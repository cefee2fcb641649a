/*
 * Chainable setter contract for an accumulations list row. Every method returns the builder, so
 * id, listeners, state and elevation can be set in one expression. AccumulationsViewModel_
 * implements it.
 */
package com.zalsavel.uicomponent.feature.accumulation;

import androidx.annotation.DimenRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public interface AccumulationsViewModelBuilder {
  /**
   * Six id overloads build the row's id from numbers, text keys, or a key combined with a number.
   */
  AccumulationsViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  AccumulationsViewModelBuilder id(long id);

  AccumulationsViewModelBuilder id(long id1, long id2);

  AccumulationsViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  AccumulationsViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  AccumulationsViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  AccumulationsViewModelBuilder onBind(
      OnModelBoundListener<AccumulationsViewModel_, AccumulationsView> listener);

  AccumulationsViewModelBuilder onUnbind(
      OnModelUnboundListener<AccumulationsViewModel_, AccumulationsView> listener);

  AccumulationsViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AccumulationsViewModel_, AccumulationsView> listener);

  AccumulationsViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccumulationsViewModel_, AccumulationsView> listener);

  AccumulationsViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The content shown by the row. It may be null.
   */
  AccumulationsViewModelBuilder state(@Nullable AccumulationsViewState state);

  /**
   * Receives an Integer position when the row reports a change of position.
   */
  AccumulationsViewModelBuilder accumulationPositionChangeListener(
      @Nullable Function1<? super Integer,Unit> accumulationPositionChangeListener);

  /**
   * Called with no arguments. It returns Unit, so a Kotlin lambda can be passed directly.
   */
  AccumulationsViewModelBuilder retryListener(@Nullable
      Function0<Unit> retryListener);

  AccumulationsViewModelBuilder detailsClickListener(@Nullable
      Function0<Unit> detailsClickListener);

  /**
   * A dimension resource id for the row's elevation, not a pixel value.
   */
  AccumulationsViewModelBuilder elevationResource(@DimenRes int elevationResource);
}
