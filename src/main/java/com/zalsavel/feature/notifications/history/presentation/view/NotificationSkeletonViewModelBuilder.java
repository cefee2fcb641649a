package com.zalsavel.feature.notifications.history.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for the model Skeleton placeholder for the Notification card.
 */
public interface NotificationSkeletonViewModelBuilder {
  /**
   * Each id overload sets the model's identity, which the adapter uses to match items across
   * updates.
   */
  NotificationSkeletonViewModelBuilder id(@Nullable CharSequence key);

  NotificationSkeletonViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  NotificationSkeletonViewModelBuilder id(long id);

  NotificationSkeletonViewModelBuilder id(@Nullable Number... otherIds);

  NotificationSkeletonViewModelBuilder id(long id1, long id2);

  NotificationSkeletonViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * Listeners receive the concrete model and view types, so callbacks need no casts.
   */
  NotificationSkeletonViewModelBuilder onBind(
      OnModelBoundListener<NotificationSkeletonViewModel_, NotificationSkeletonView> listener);

  NotificationSkeletonViewModelBuilder onUnbind(
      OnModelUnboundListener<NotificationSkeletonViewModel_, NotificationSkeletonView> listener);

  NotificationSkeletonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NotificationSkeletonViewModel_, NotificationSkeletonView> listener);

  /**
   * The listener gets the model, the view and the new visibility state.
   */
  NotificationSkeletonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotificationSkeletonViewModel_, NotificationSkeletonView> listener);

  /**
   * Set a custom span size callback for this model. This only applies when using a GridLayoutManager
   * for your epoxy RecyclerView, and overrides the SpanSizeLookup defined there.
   */
  NotificationSkeletonViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
