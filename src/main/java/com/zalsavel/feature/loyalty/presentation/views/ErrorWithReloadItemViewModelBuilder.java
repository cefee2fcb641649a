package com.zalsavel.feature.loyalty.presentation.views;

import androidx.annotation.AttrRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.design.kit.components.recycler.KeyedClickListener;

import org.jetbrains.annotations.Nullable;

/**
 * Chainable setters for ErrorWithReloadItemViewModel_. Each call returns the builder so calls can
 * be chained.
 */
public interface ErrorWithReloadItemViewModelBuilder {

  /**
   * The id must be unique within the controller so diffing can match items between builds.
   */
  ErrorWithReloadItemViewModelBuilder id(long id);

  ErrorWithReloadItemViewModelBuilder id(long id, long id2);

  /**
   * @param key Key used to generate the id (with any other identifiers used to build the id). This
   * should uniquely identify this item within its parent controller.
   */
  ErrorWithReloadItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * @param key Key used to generate the id (with any other identifiers used to build the id). This
   * should uniquely identify this item within its parent controller.
   * @param other Other objects to incorporate into the id.
   */
  ErrorWithReloadItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... other);

  /**
   * @param key Key used to generate the id along with the <code>id</code>.
   * @param id The id to incorporate into the item id hash.
   */
  ErrorWithReloadItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * All numbers are combined into one id. Any entry may be null.
   */
  ErrorWithReloadItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * A primitive int, so this prop cannot be cleared with null.
   */
  ErrorWithReloadItemViewModelBuilder minHeightDp(int value);

  /**
   * Both title and description accept null.
   */
  ErrorWithReloadItemViewModelBuilder title(@Nullable String value);

  ErrorWithReloadItemViewModelBuilder description(@Nullable String value);

  /**
   * @param value attribute resource id for background color
   */
  ErrorWithReloadItemViewModelBuilder backgroundColorAttr(@AttrRes @Nullable Integer value);

  /**
   * @param value attribute resource id for title text color
   */
  ErrorWithReloadItemViewModelBuilder titleTextColorAttr(@AttrRes int value);

  /**
   * @param value attribute resource id for description text color
   */
  ErrorWithReloadItemViewModelBuilder descriptionTextColorAttr(@AttrRes int value);

  /**
   * null is accepted.
   */
  ErrorWithReloadItemViewModelBuilder onRefreshClick(@Nullable KeyedClickListener value);

  /**
   * Replaces how many columns the item spans in a grid.
   */
  ErrorWithReloadItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * The listener receives the model and its view when the model is bound.
   */
  ErrorWithReloadItemViewModelBuilder onBind(
      OnModelBoundListener<ErrorWithReloadItemViewModel_, ErrorWithReloadItemView> listener);

  ErrorWithReloadItemViewModelBuilder onUnbind(
      OnModelUnboundListener<ErrorWithReloadItemViewModel_, ErrorWithReloadItemView> listener);

  ErrorWithReloadItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ErrorWithReloadItemViewModel_, ErrorWithReloadItemView> listener);

  ErrorWithReloadItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ErrorWithReloadItemViewModel_, ErrorWithReloadItemView> listener);
}
