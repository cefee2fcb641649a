package com.zalsavel.uicomponent.feature.products;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Every setter returns the builder, so calls chain. The id overloads set the model's identity,
 * which matches a model to its row across model list updates.
 */
public interface ProductPlaceholderViewModelBuilder {

  ProductPlaceholderViewModelBuilder id(
      long id);

  /**
   * Two longs are combined into one id, for when a single long cannot keep ids apart.
   */
  ProductPlaceholderViewModelBuilder id(
      long id1,
      long id2);

  ProductPlaceholderViewModelBuilder id(
      @Nullable CharSequence key);

  ProductPlaceholderViewModelBuilder id(
      @Nullable CharSequence key,
      long id);

  /**
   * The first key and any further keys are combined into one id, and each key may be null.
   */
  ProductPlaceholderViewModelBuilder id(
      @Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * Any number of numbers, each of which may be null, are combined into one id.
   */
  ProductPlaceholderViewModelBuilder id(
      @Nullable Number... ids);

  /**
   * Set a OnModelBoundListener that will be dispatched when this model's bind method is called.
   *
   * @param listener The new listener to be set
   */
  ProductPlaceholderViewModelBuilder onBind(
      OnModelBoundListener<ProductPlaceholderViewModel_, ProductPlaceholderView> listener);

  /**
   * Set a OnModelUnboundListener that will be dispatched when this model's unbind method is called.
   *
   * @param listener The new listener to be set
   */
  ProductPlaceholderViewModelBuilder onUnbind(
      OnModelUnboundListener<ProductPlaceholderViewModel_, ProductPlaceholderView> listener);

  /**
   * Set a OnModelVisibilityStateChangedListener that will be dispatched when this model's
   * visibility state changed.
   *
   * @param listener The new listener to be set
   */
  ProductPlaceholderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductPlaceholderViewModel_, ProductPlaceholderView> listener);

  /**
   * Set a OnModelVisibilityChangedListener that will be dispatched when this model's visibility
   * changed.
   *
   * @param listener The new listener to be set
   */
  ProductPlaceholderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductPlaceholderViewModel_, ProductPlaceholderView> listener);

  /**
   * @param callback The override callback set on this model, or null if the override was removed.
   */
  ProductPlaceholderViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
