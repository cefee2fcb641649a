/*
 * Declares chainable setters for a RoundedTopView model: several ways to set its id, four listener
 * hooks for bind, unbind and visibility events, and a span size override. Every method returns the
 * builder so calls can be chained, and RoundedTopViewModel_ implements it, narrowing each return
 * to its own type.
 */
package com.zalsavel.uicomponent.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for the {@link RoundedTopView} model. This is implemented by {@link
 * RoundedTopViewModel_} so you can use the methods in the interface.
 */
public interface RoundedTopViewModelBuilder {
  /**
   * All six overloads set the one model id; the multi-argument forms combine their inputs into
   * that single id.
   */
  RoundedTopViewModelBuilder id(long id);

  RoundedTopViewModelBuilder id(long id1, long id2);

  RoundedTopViewModelBuilder id(@Nullable CharSequence key);

  RoundedTopViewModelBuilder id(@Nullable CharSequence key, long id);

  RoundedTopViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  RoundedTopViewModelBuilder id(@Nullable Number... ids);

  /**
   * Listener types are tied to RoundedTopViewModel_, so callbacks receive the concrete model and
   * view.
   */
  RoundedTopViewModelBuilder onBind(
      OnModelBoundListener<RoundedTopViewModel_, RoundedTopView> listener);

  RoundedTopViewModelBuilder onUnbind(
      OnModelUnboundListener<RoundedTopViewModel_, RoundedTopView> listener);

  RoundedTopViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoundedTopViewModel_, RoundedTopView> listener);

  RoundedTopViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoundedTopViewModel_, RoundedTopView> listener);

  RoundedTopViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
