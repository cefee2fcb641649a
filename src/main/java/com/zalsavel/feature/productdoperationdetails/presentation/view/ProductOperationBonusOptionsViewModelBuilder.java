/*
 * Chainable configuration methods for ProductOperationBonusOptionsViewModel_. They cover the Epoxy
 * id overloads, the four bind and visibility listeners, a span size override and a click callback.
 * Each returns the builder type so calls can be chained. The file uses two different Nullable
 * annotations: the AndroidX one on id and span arguments and the JetBrains one on the click
 * listener.
 */
package com.zalsavel.feature.productdoperationdetails.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Builder interface for {@link ProductOperationBonusOptionsViewModel_}.
 */
public interface ProductOperationBonusOptionsViewModelBuilder {

  /**
   * The id overloads set the model's identity for Epoxy's diffing; values should be unique and
   * stable within one controller build.
   */
  ProductOperationBonusOptionsViewModelBuilder id(long id);

  ProductOperationBonusOptionsViewModelBuilder id(long id1,
      long id2);

  ProductOperationBonusOptionsViewModelBuilder id(
      @androidx.annotation.Nullable CharSequence key);

  ProductOperationBonusOptionsViewModelBuilder id(
      @androidx.annotation.Nullable CharSequence key, long id);

  ProductOperationBonusOptionsViewModelBuilder id(
      @androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

  ProductOperationBonusOptionsViewModelBuilder id(
      @androidx.annotation.Nullable Number... ids);

  /**
   * Listener types name both the model and ProductOperationBonusOptionsView, so callbacks receive
   * the exact pair involved.
   */
  ProductOperationBonusOptionsViewModelBuilder onBind(
      OnModelBoundListener<ProductOperationBonusOptionsViewModel_, ProductOperationBonusOptionsView> listener);

  ProductOperationBonusOptionsViewModelBuilder onUnbind(
      OnModelUnboundListener<ProductOperationBonusOptionsViewModel_, ProductOperationBonusOptionsView> listener);

  ProductOperationBonusOptionsViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductOperationBonusOptionsViewModel_, ProductOperationBonusOptionsView> listener);

  ProductOperationBonusOptionsViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductOperationBonusOptionsViewModel_, ProductOperationBonusOptionsView> listener);

  ProductOperationBonusOptionsViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Takes a Kotlin function with no arguments that returns Unit; unlike the bonus setter of the
   * item builder, this parameter is marked nullable, so callers may pass null.
   */
  ProductOperationBonusOptionsViewModelBuilder clickListener(
      @Nullable Function0<Unit> clickListener);
}
