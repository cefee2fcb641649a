/*
 * Declares the chainable setter contract for a list item model that configures a
 * RelatedProductView, with every call returning the builder for chaining. The id overloads set the
 * item's identity, while the other setters supply a nullable ProductPickerItemViewState, a
 * nullable click callback, and bind, unbind and visibility listeners typed to
 * RelatedProductViewModel_ and RelatedProductView.
 */
package com.zalsavel.feature.cardclose.unclosable.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate a data binding whose attributes can be set and get.
 */
public interface RelatedProductViewModelBuilder {
  /**
   * The six id overloads are alternative ways to set the same identity, each returning the
   * builder.
   */
  RelatedProductViewModelBuilder id(long id);

  RelatedProductViewModelBuilder id(long id1, long id2);

  RelatedProductViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  RelatedProductViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id1);

  RelatedProductViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeyValues);

  RelatedProductViewModelBuilder id(@androidx.annotation.Nullable Number... key);

  RelatedProductViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Accepts null, so no display state has to be supplied before the model is used.
   */
  RelatedProductViewModelBuilder state(@Nullable ProductPickerItemViewState state);

  /**
   * Nullable no-argument callback returning Unit, invoked on a click of the item.
   */
  RelatedProductViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

  /**
   * Each listener setter keeps one listener of its kind, so a later call replaces an earlier one.
   */
  RelatedProductViewModelBuilder onBind(
      OnModelBoundListener<RelatedProductViewModel_, RelatedProductView> listener);

  RelatedProductViewModelBuilder onUnbind(
      OnModelUnboundListener<RelatedProductViewModel_, RelatedProductView> listener);

  RelatedProductViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RelatedProductViewModel_, RelatedProductView> listener);

  RelatedProductViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RelatedProductViewModel_, RelatedProductView> listener);
}
