package com.zalsavel.feature.loyalty.presentation.views;

import androidx.annotation.AttrRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Chainable setters for AdvancedActionButtonModel_. Each call returns the builder. text must be
 * set before the model is added to a controller.
 */
public interface AdvancedActionButtonModelBuilder {

  /**
   * The id must be unique within the controller so diffing can match items between builds.
   */
  AdvancedActionButtonModelBuilder id(long id);

  /**
   * Both longs are combined into a single model id.
   */
  AdvancedActionButtonModelBuilder id(long id, long id2);

  /**
   * @param key Key used to generate the id (with any other identifiers used to build the id). This
   * should uniquely identify this item within its parent controller.
   */
  AdvancedActionButtonModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * @param key Key used to generate the id (with any other identifiers used to build the id). This
   * should uniquely identify this item within its parent controller.
   * @param other Other objects to incorporate into the id.
   */
  AdvancedActionButtonModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... other);

  /**
   * @param key Key used to generate the id along with the <code>id</code>.
   * @param id The id to incorporate into the item id hash.
   */
  AdvancedActionButtonModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * All numbers are combined into one id. Any entry may be null.
   */
  AdvancedActionButtonModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * @param value A non-null String
   */
  AdvancedActionButtonModelBuilder text(@NotNull String value);

  /**
   * Passing null is not the same as never calling this. An explicit null is forwarded to the view,
   * while an unset value makes the view use its default.
   */
  AdvancedActionButtonModelBuilder paddingDp(@Nullable AdvancedActionButton.PaddingDp value);

  /**
   * If this is never called, the view keeps its own default state rather than receiving false.
   */
  AdvancedActionButtonModelBuilder enabledButton(boolean value);

  /**
   * @param value attribute resource id for content background color
   */
  AdvancedActionButtonModelBuilder contentBackgroundColorAttr(@AttrRes @Nullable Integer value);

  /**
   * @param value click listener, react to click events
   */
  AdvancedActionButtonModelBuilder clickListener(@Nullable Function0<Unit> value);

  /**
   * Without an override, the model spans every column.
   */
  AdvancedActionButtonModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * For equality and rebinds, only whether a listener is set counts, not which listener it is.
   */
  AdvancedActionButtonModelBuilder onBind(
      OnModelBoundListener<AdvancedActionButtonModel_, AdvancedActionButton> listener);

  AdvancedActionButtonModelBuilder onUnbind(
      OnModelUnboundListener<AdvancedActionButtonModel_, AdvancedActionButton> listener);

  AdvancedActionButtonModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdvancedActionButtonModel_, AdvancedActionButton>
          listener);

  AdvancedActionButtonModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AdvancedActionButtonModel_, AdvancedActionButton>
          listener);
}
