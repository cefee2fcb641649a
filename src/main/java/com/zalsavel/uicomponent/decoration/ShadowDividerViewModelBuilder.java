/*
 * Defines the chainable setters a ShadowDividerViewModel_ offers. Every method returns the
 * builder, so calls can be strung together. The only settings are an id, four bind and visibility
 * listeners, and a span-size override; the divider itself has no property to set.
 */
package com.zalsavel.uicomponent.decoration;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ShadowDividerViewModelBuilder {
  /**
   * The id overloads accept numbers, strings or a mix, and each combination identifies the item
   * within its controller.
   */
  ShadowDividerViewModelBuilder id(@Nullable Number... ids);

  ShadowDividerViewModelBuilder id(long id);

  ShadowDividerViewModelBuilder id(long id1, long id2);

  ShadowDividerViewModelBuilder id(@Nullable CharSequence id);

  ShadowDividerViewModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... id2);

  ShadowDividerViewModelBuilder id(@Nullable CharSequence id, long id2);

  ShadowDividerViewModelBuilder onBind(
      OnModelBoundListener<ShadowDividerViewModel_, ShadowDividerView> listener);

  ShadowDividerViewModelBuilder onUnbind(
      OnModelUnboundListener<ShadowDividerViewModel_, ShadowDividerView> listener);

  ShadowDividerViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShadowDividerViewModel_, ShadowDividerView> listener);

  ShadowDividerViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ShadowDividerViewModel_, ShadowDividerView> listener);

  /**
   * A null callback is allowed by the annotation and leaves span sizing to the model's own
   * getSpanSize.
   */
  ShadowDividerViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
