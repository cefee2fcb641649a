package com.zalsavel.uicomponent.feature.products;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Chainable setters for the products error row. The explanation and content description can be
 * given as text, a string resource, a formatted resource or a plurals resource.
 */
public interface ProductsErrorViewModelBuilder {

  /**
   * The id overloads match those of the placeholder builder. Each id should be unique among the
   * controller's models.
   */
  ProductsErrorViewModelBuilder id(long id);

  /**
   * Two longs are combined into one id.
   */
  ProductsErrorViewModelBuilder id(long id1, long id2);

  ProductsErrorViewModelBuilder id(@Nullable CharSequence key);

  /**
   * A key and a number are combined into one id, for example a type key with a list index.
   */
  ProductsErrorViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The first key and any further keys are combined into one id, and each key may be null.
   */
  ProductsErrorViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Any number of numbers, each of which may be null, are combined into one id.
   */
  ProductsErrorViewModelBuilder id(@Nullable Number... ids);

  /**
   * Set a OnModelBoundListener that will be dispatched when this model's bind method is called.
   *
   * @param listener The new listener to be set
   */
  ProductsErrorViewModelBuilder onBind(
      OnModelBoundListener<ProductsErrorViewModel_, ProductsErrorView> listener);

  /**
   * Set a OnModelUnboundListener that will be dispatched when this model's unbind method is called.
   *
   * @param listener The new listener to be set
   */
  ProductsErrorViewModelBuilder onUnbind(
      OnModelUnboundListener<ProductsErrorViewModel_, ProductsErrorView> listener);

  /**
   * Set a OnModelVisibilityStateChangedListener that will be dispatched when this model's
   * visibility state changed.
   *
   * @param listener The new listener to be set
   */
  ProductsErrorViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductsErrorViewModel_, ProductsErrorView> listener);

  /**
   * Set a OnModelVisibilityChangedListener that will be dispatched when this model's visibility
   * changed.
   *
   * @param listener The new listener to be set
   */
  ProductsErrorViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductsErrorViewModel_, ProductsErrorView> listener);

  /**
   * Takes a Kotlin function with no arguments that returns Unit, so Kotlin callers can pass a
   * lambda. Null is accepted.
   */
  ProductsErrorViewModelBuilder onReloadClick(
      @org.jetbrains.annotations.Nullable Function0<Unit> onReloadClick);

  /**
   * @param explanationTextId A new value for explanationTextId
   */
  ProductsErrorViewModelBuilder explanationTextId(int explanationTextId);

  /**
   * Helper function to set a CharSequence data value
   */
  ProductsErrorViewModelBuilder explanation(@Nullable CharSequence explanation);

  /**
   * Helper function to set a CharSequence data value from a String resource
   */
  ProductsErrorViewModelBuilder explanation(@StringRes int explanationStringRes);

  /**
   * Helper function to set a CharSequence data value from a formatted String resource
   */
  ProductsErrorViewModelBuilder explanation(@StringRes int explanationStringRes, Object... explanationFormatArgs);

  /**
   * Helper function to set a CharSequence data value from a plurals String quantity resource
   */
  ProductsErrorViewModelBuilder explanationQuantityRes(@PluralsRes int explanationStringRes, int explanationQuantity,
      Object... explanationFormatArgs);

  /**
   * Helper function to set a CharSequence data value
   */
  ProductsErrorViewModelBuilder contentDesc(@Nullable CharSequence contentDesc);

  /**
   * Helper function to set a CharSequence data value from a String resource
   */
  ProductsErrorViewModelBuilder contentDesc(@StringRes int contentDescStringRes);

  /**
   * Helper function to set a CharSequence data value from a formatted String resource
   */
  ProductsErrorViewModelBuilder contentDesc(@StringRes int contentDescStringRes,
      Object... contentDescFormatArgs);

  /**
   * Helper function to set a CharSequence data value from a plurals String quantity resource
   */
  ProductsErrorViewModelBuilder contentDescQuantityRes(@PluralsRes int contentDescStringRes,
      int contentDescQuantity, Object... contentDescFormatArgs);

  /**
   * @param callback The override callback set on this model, or null if the override was removed.
   */
  ProductsErrorViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
