/*
 * Defines the chainable setters of a SpaceModel_ for a Space view, and every method returns the
 * builder for chaining. Beyond the id, listener and span-size options shared with the other models
 * here, it adds height and width. These are plain int dimensions that set how much room the blank
 * item takes.
 */
package com.zalsavel.uicomponent.decoration;

import androidx.annotation.Dimension;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SpaceModelBuilder {
  SpaceModelBuilder id(@Nullable Number... ids);

  SpaceModelBuilder id(long id);

  SpaceModelBuilder id(long id1, long id2);

  SpaceModelBuilder id(@Nullable CharSequence id);

  SpaceModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... id2);

  SpaceModelBuilder id(@Nullable CharSequence id, long id2);

  /**
   * The listener types are tied to SpaceModel_ and Space, so a callback receives the concrete
   * model and view.
   */
  SpaceModelBuilder onBind(OnModelBoundListener<SpaceModel_, Space> listener);

  SpaceModelBuilder onUnbind(OnModelUnboundListener<SpaceModel_, Space> listener);

  SpaceModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceModel_, Space> listener);

  SpaceModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceModel_, Space> listener);

  SpaceModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  SpaceModelBuilder height(@Dimension int height);

  SpaceModelBuilder width(@Dimension int width);
}
