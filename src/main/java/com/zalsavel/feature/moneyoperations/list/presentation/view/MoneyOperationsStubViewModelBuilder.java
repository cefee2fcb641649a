/*
 * Declares the chainable setters for the placeholder list model. They cover id overloads that give
 * it a stable identity, bind, unbind and visibility listener hooks, and a span size override.
 * Every method returns the builder, so calls can be chained before the model is added to a
 * controller. No data setter is declared, so a placeholder carries no content of its own.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MoneyOperationsStubViewModelBuilder {
  MoneyOperationsStubViewModelBuilder id(long id);

  MoneyOperationsStubViewModelBuilder id(long id, long id2);

  MoneyOperationsStubViewModelBuilder id(@Nullable CharSequence key);

  MoneyOperationsStubViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s);

  MoneyOperationsStubViewModelBuilder id(@Nullable CharSequence key, long id);

  MoneyOperationsStubViewModelBuilder id(@Nullable Number... ids);

  /**
   * The listener type arguments name the concrete model and view, so callbacks receive both
   * without casts.
   */
  MoneyOperationsStubViewModelBuilder onBind(
      OnModelBoundListener<MoneyOperationsStubViewModel_, MoneyOperationsStubView> listener);

  MoneyOperationsStubViewModelBuilder onUnbind(
      OnModelUnboundListener<MoneyOperationsStubViewModel_, MoneyOperationsStubView> listener);

  MoneyOperationsStubViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MoneyOperationsStubViewModel_, MoneyOperationsStubView> listener);

  MoneyOperationsStubViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MoneyOperationsStubViewModel_, MoneyOperationsStubView> listener);

  MoneyOperationsStubViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
