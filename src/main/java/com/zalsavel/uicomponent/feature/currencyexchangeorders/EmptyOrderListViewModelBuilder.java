/*
 * Declares the chainable setters that configure the list model for the empty order list view. Each
 * call returns the same builder type, so identity, span sizing and lifecycle listeners can be set
 * in one expression. No content setter is declared, so only identity and callbacks can be
 * configured.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel}s from {@link EmptyOrderListView}.
 * <p>
 * <em>You should only use the generated implementations of this interface, and not write your own
 * classes that implement it.</em>
 */
public interface EmptyOrderListViewModelBuilder {
  /**
   * The id overloads are alternative ways to give the model its identity, from numbers, text keys
   * or a mix of both.
   */
  EmptyOrderListViewModelBuilder id(long id);

  EmptyOrderListViewModelBuilder id(long id1, long id2);

  EmptyOrderListViewModelBuilder id(@Nullable CharSequence key);

  EmptyOrderListViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  EmptyOrderListViewModelBuilder id(@Nullable CharSequence key, long id);

  EmptyOrderListViewModelBuilder id(@Nullable Number... ids);

  EmptyOrderListViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener type parameters tie each callback to this model and view pair, so a listener
   * typed for another view does not fit.
   */
  EmptyOrderListViewModelBuilder onBind(
      OnModelBoundListener<EmptyOrderListViewModel_, EmptyOrderListView> onModelBoundListener);

  EmptyOrderListViewModelBuilder onUnbind(
      OnModelUnboundListener<EmptyOrderListViewModel_, EmptyOrderListView> onModelUnboundListener);

  EmptyOrderListViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyOrderListViewModel_, EmptyOrderListView> onModelVisibilityStateChangedListener);

  EmptyOrderListViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyOrderListViewModel_, EmptyOrderListView> onModelVisibilityChangedListener);
}
