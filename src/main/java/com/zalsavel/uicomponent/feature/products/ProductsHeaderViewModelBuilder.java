/*
 * Declares the chained setters for ProductsHeaderViewModel_. Each one returns the builder so calls
 * can be strung together, and the model class implements all of them by returning itself.
 */
package com.zalsavel.uicomponent.feature.products;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Builder interface for the {@link ProductsHeaderViewModel_} class to use when creating new
 * instances of the model. Used to provide autocompletion through chaining.
 */
public interface ProductsHeaderViewModelBuilder {
  /**
   * Callback for a tap on the header itself. Null leaves the header without a handler.
   */
  ProductsHeaderViewModelBuilder onHeaderClick(@org.jetbrains.annotations.Nullable Function0<Unit> headerClick);

  /**
   * Separate callback for the header's action, independent of onHeaderClick.
   */
  ProductsHeaderViewModelBuilder onActionClick(@org.jetbrains.annotations.Nullable Function0<Unit> actionClick);

  /**
   * The id overloads set the model id that Epoxy uses to match models across rebuilds.
   */
  ProductsHeaderViewModelBuilder id(long id);

  ProductsHeaderViewModelBuilder id(long id1, long id2);

  ProductsHeaderViewModelBuilder id(@Nullable CharSequence key);

  ProductsHeaderViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  ProductsHeaderViewModelBuilder id(@Nullable CharSequence key, long id);

  ProductsHeaderViewModelBuilder id(@Nullable Number... ids);

  /**
   * The listeners receive the concrete model and view types.
   */
  ProductsHeaderViewModelBuilder onBind(
      OnModelBoundListener<ProductsHeaderViewModel_, ProductsHeaderView> onModelBoundListener);

  ProductsHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<ProductsHeaderViewModel_, ProductsHeaderView> onModelUnboundListener);

  ProductsHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductsHeaderViewModel_, ProductsHeaderView> onModelVisibilityStateChangedListener);

  ProductsHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductsHeaderViewModel_, ProductsHeaderView> onModelVisibilityChangedListener);

  /**
   * A single object carrying what the header displays; it may be null.
   */
  ProductsHeaderViewModelBuilder state(
      @org.jetbrains.annotations.Nullable ProductsHeaderViewState state);

  /**
   * Replaces the span size the model computes for itself.
   */
  ProductsHeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverrideListener);
}
