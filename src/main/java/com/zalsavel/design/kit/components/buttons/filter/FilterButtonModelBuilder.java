/*
 * Declares the chainable setter contract for a filter-button list model: every method returns the
 * builder, so calls can be strung together before the model is added to a controller. Identity
 * comes from one of the id overloads and appearance from active, text, icon and iconSize.
 * Lifecycle hooks come from the four listener setters, and the span callback adjusts grid
 * placement.
 */
package com.zalsavel.design.kit.components.buttons.filter;

import androidx.annotation.Px;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.library.resources.DrawableResource;
import com.zalsavel.library.resources.TextResource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FilterButtonModelBuilder {
  /**
   * The overloads accept the identity as a single number, a character sequence, two values, or a
   * mix of a key with more keys or a long.
   */
  FilterButtonModelBuilder id(long id);

  FilterButtonModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  FilterButtonModelBuilder id(long id1, long id2);

  FilterButtonModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long id2);

  FilterButtonModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys);

  FilterButtonModelBuilder id(@androidx.annotation.Nullable Number... ids);

  FilterButtonModelBuilder active(boolean active);

  FilterButtonModelBuilder text(@NotNull TextResource text);

  FilterButtonModelBuilder icon(@NotNull DrawableResource icon);

  /**
   * The size is in pixels and null is accepted, so a caller can pass an explicit empty size
   * instead of leaving it unset.
   */
  FilterButtonModelBuilder iconSize(@Px @Nullable Integer iconSize);

  FilterButtonModelBuilder onBind(
      OnModelBoundListener<FilterButtonModel_, FilterButton> onModelBoundListener);

  FilterButtonModelBuilder onUnbind(
      OnModelUnboundListener<FilterButtonModel_, FilterButton> onModelUnboundListener);

  FilterButtonModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterButtonModel_, FilterButton> onModelVisibilityStateChangedListener);

  FilterButtonModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterButtonModel_, FilterButton> onModelVisibilityChangedListener);

  FilterButtonModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
