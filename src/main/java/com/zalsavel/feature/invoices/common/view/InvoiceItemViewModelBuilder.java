package com.zalsavel.feature.invoices.common.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.invoices.common.model.InvoiceUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A Epoxy View Model for rendering {@link InvoiceUiEntity} item.
 */
public interface InvoiceItemViewModelBuilder {
  /**
   * @param invoice An {@link InvoiceUiEntity} to render
   */
  InvoiceItemViewModelBuilder invoice(@NotNull InvoiceUiEntity invoice);

  /**
   * @param listener - Callback to execute by click for button
   */
  InvoiceItemViewModelBuilder buttonClickListener(@Nullable Function0<Unit> listener);

  /**
   * Each id overload sets the model id from the given numbers or keys. An id must be set before
   * the model is added to a controller.
   */
  InvoiceItemViewModelBuilder id(long id);

  InvoiceItemViewModelBuilder id(long id0, long id1);

  InvoiceItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  InvoiceItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  InvoiceItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... keys);

  InvoiceItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * The bind, unbind and visibility listeners receive the concrete model and its InvoiceItemView,
   * so they can read invoice() or buttonClickListener() without a cast.
   */
  InvoiceItemViewModelBuilder onBind(
      OnModelBoundListener<InvoiceItemViewModel_, InvoiceItemView> listener);

  InvoiceItemViewModelBuilder onUnbind(
      OnModelUnboundListener<InvoiceItemViewModel_, InvoiceItemView> listener);

  /**
   * onVisibilityChanged reports visible percentages and pixel sizes, while
   * onVisibilityStateChanged reports a single state code.
   */
  InvoiceItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InvoiceItemViewModel_, InvoiceItemView> listener);

  InvoiceItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvoiceItemViewModel_, InvoiceItemView> listener);

  /**
   * Override the size of this model in a {@link GridLayoutManager}. The size represents the number of {@link GridLayoutManager}
   * spans the model will take up. By default it takes up the full span size (all available columns).
   */
  InvoiceItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
