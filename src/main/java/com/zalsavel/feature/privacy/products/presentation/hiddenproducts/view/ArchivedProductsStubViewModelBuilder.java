/*
 * Declares the chainable setters used to configure an ArchivedProductsStubViewModel_ before it is
 * added to an Epoxy controller. The caller gives it an identity through one of six id overloads,
 * plus optional bind, unbind and visibility callbacks and an optional span-size callback. Each
 * method returns the builder, so calls can be chained.
 */
package com.zalsavel.feature.privacy.products.presentation.hiddenproducts.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link ArchivedProductsStubViewModel_} instances.
 */
public interface ArchivedProductsStubViewModelBuilder {
  /**
   * The id overloads give the model its identity for Epoxy's diffing. Keys may be numbers, char
   * sequences or a mix, and the nullable forms accept null.
   */
  ArchivedProductsStubViewModelBuilder id(long id);

  ArchivedProductsStubViewModelBuilder id(long id1, long id2);

  ArchivedProductsStubViewModelBuilder id(@Nullable CharSequence key);

  ArchivedProductsStubViewModelBuilder id(@Nullable CharSequence key1, long id2);

  ArchivedProductsStubViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  ArchivedProductsStubViewModelBuilder id(@Nullable Number... key);

  /**
   * Listeners are typed with the concrete model and view, so a callback can use both without
   * casting.
   */
  ArchivedProductsStubViewModelBuilder onBind(
      OnModelBoundListener<ArchivedProductsStubViewModel_, ArchivedProductsStubView> listener);

  ArchivedProductsStubViewModelBuilder onUnbind(
      OnModelUnboundListener<ArchivedProductsStubViewModel_, ArchivedProductsStubView> listener);

  ArchivedProductsStubViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArchivedProductsStubViewModel_, ArchivedProductsStubView> listener);

  ArchivedProductsStubViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArchivedProductsStubViewModel_, ArchivedProductsStubView> listener);

  /**
   * Accepts null.
   */
  ArchivedProductsStubViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
