/*
 * Declares the chainable setters that configure the list model for a finished order row. Each call
 * returns the same builder type, so identity, order data, click handling and lifecycle listeners
 * can be set in one expression. The row's content comes from a single non-null OrderViewUiEntity
 * passed to state, and a click is reported through a no-argument callback.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel}s from {@link FinishedOrderView}.
 * <p>
 * <em>You should only use the generated implementations of this interface, and not write your own
 * classes that implement it.</em>
 */
public interface FinishedOrderViewModelBuilder {
  FinishedOrderViewModelBuilder id(long id);

  FinishedOrderViewModelBuilder id(long id1, long id2);

  FinishedOrderViewModelBuilder id(@Nullable CharSequence key);

  FinishedOrderViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  FinishedOrderViewModelBuilder id(@Nullable CharSequence key, long id);

  FinishedOrderViewModelBuilder id(@Nullable Number... ids);

  FinishedOrderViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * State is annotated as not null, so order data must always be supplied, and it is the only
   * content setter declared here.
   */
  FinishedOrderViewModelBuilder state(@NotNull OrderViewUiEntity state);

  FinishedOrderViewModelBuilder onBind(
      OnModelBoundListener<FinishedOrderViewModel_, FinishedOrderView> onModelBoundListener);

  FinishedOrderViewModelBuilder onUnbind(
      OnModelUnboundListener<FinishedOrderViewModel_, FinishedOrderView> onModelUnboundListener);

  FinishedOrderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FinishedOrderViewModel_, FinishedOrderView> onModelVisibilityStateChangedListener);

  FinishedOrderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FinishedOrderViewModel_, FinishedOrderView> onModelVisibilityChangedListener);

  /**
   * The callback takes no arguments and returns Unit, so the handler learns nothing about the row
   * from the call itself, and the annotation permits null.
   */
  FinishedOrderViewModelBuilder onClickListener(
      @org.jetbrains.annotations.Nullable
      Function0<Unit> onClickListener);
}
