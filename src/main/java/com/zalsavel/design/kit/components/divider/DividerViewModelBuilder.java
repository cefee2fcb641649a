/*
 * Declares the chainable setters used to configure a divider model: several id overloads, the
 * required type, optional margins, lifecycle and visibility listeners and a span size callback.
 * Every method returns the builder so calls can be chained. DividerViewModel_ implements it. In
 * that class a missing type makes addTo throw, and missing margins make binding fall back to the
 * view's no-argument setMargins.
 */
package com.zalsavel.design.kit.components.divider;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

/**
 * Builder for a {@link DividerViewModel_} that shows a {@link DividerView}.
 */
public interface DividerViewModelBuilder {
  DividerViewModelBuilder id(long id);

  DividerViewModelBuilder id(long id1, long id2);

  DividerViewModelBuilder id(@Nullable CharSequence key);

  DividerViewModelBuilder id(@Nullable CharSequence key, long id);

  DividerViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  DividerViewModelBuilder id(@Nullable Number... keys);

  /**
   * Optional. When this is never called, binding uses DividerView's no-argument setMargins instead
   * of a value.
   */
  DividerViewModelBuilder margins(@NotNull DividerView.Margins margins);

  DividerViewModelBuilder onBind(OnModelBoundListener<DividerViewModel_, DividerView> eventListener);

  DividerViewModelBuilder onUnbind(OnModelUnboundListener<DividerViewModel_, DividerView> eventListener);

  DividerViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DividerViewModel_, DividerView> eventListener);

  DividerViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DividerViewModel_, DividerView> eventListener);

  DividerViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Required. The implementing model throws on null here, and its addTo throws if this was never
   * called.
   */
  DividerViewModelBuilder type(@NotNull DividerView.Type type);
}
