/*
 * Declares the chainable setters used to configure a HiddenProductsStubViewModel_ before it goes
 * into an Epoxy controller. The caller sets an identity through one of six id overloads, optional
 * bind, unbind and visibility listeners, and an optional span-size callback. Each method returns
 * the builder, so calls can be chained.
 */
package com.zalsavel.feature.privacy.products.presentation.hiddenproducts.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link HiddenProductsStubViewModel_} instances.
 */
public interface HiddenProductsStubViewModelBuilder {
  /**
   * The id overloads set the identity Epoxy uses to match models across updates. Numbers, char
   * sequences and mixed keys are accepted, and the nullable forms allow null.
   */
  HiddenProductsStubViewModelBuilder id(long id);

  HiddenProductsStubViewModelBuilder id(long id1, long id2);

  HiddenProductsStubViewModelBuilder id(@Nullable CharSequence key);

  HiddenProductsStubViewModelBuilder id(@Nullable CharSequence key1, long id2);

  HiddenProductsStubViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  HiddenProductsStubViewModelBuilder id(@Nullable Number... key);

  /**
   * Listener types carry the concrete model and view, so no cast is needed in a callback.
   */
  HiddenProductsStubViewModelBuilder onBind(
      OnModelBoundListener<HiddenProductsStubViewModel_, HiddenProductsStubView> listener);

  HiddenProductsStubViewModelBuilder onUnbind(
      OnModelUnboundListener<HiddenProductsStubViewModel_, HiddenProductsStubView> listener);

  HiddenProductsStubViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HiddenProductsStubViewModel_, HiddenProductsStubView> listener);

  HiddenProductsStubViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HiddenProductsStubViewModel_, HiddenProductsStubView> listener);

  /**
   * Accepts null.
   */
  HiddenProductsStubViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
