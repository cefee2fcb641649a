/*
 * Declares the chainable setters for NotificationHistorySkeletonViewModel_. They cover the model's
 * id, its bind, unbind and visibility listeners, and its span-size override. Each setter returns
 * the builder, so calls can be chained. The skeleton model declares no data properties, so this
 * interface has no data setters.
 */
package com.zalsavel.feature.notifications.history.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface NotificationHistorySkeletonViewModelBuilder {
  /**
   * The id overloads take longs, char sequences or numbers. Each one sets the identity Epoxy uses
   * to match this model across list updates.
   */
  NotificationHistorySkeletonViewModelBuilder id(long id);

  NotificationHistorySkeletonViewModelBuilder id(long id1, long id2);

  NotificationHistorySkeletonViewModelBuilder id(@Nullable CharSequence key);

  NotificationHistorySkeletonViewModelBuilder id(@Nullable CharSequence key,
      long id);

  NotificationHistorySkeletonViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  NotificationHistorySkeletonViewModelBuilder id(@Nullable Number... ids);

  NotificationHistorySkeletonViewModelBuilder onBind(
      OnModelBoundListener<NotificationHistorySkeletonViewModel_, NotificationHistorySkeletonView> listener);

  NotificationHistorySkeletonViewModelBuilder onUnbind(
      OnModelUnboundListener<NotificationHistorySkeletonViewModel_, NotificationHistorySkeletonView> listener);

  NotificationHistorySkeletonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotificationHistorySkeletonViewModel_, NotificationHistorySkeletonView> listener);

  NotificationHistorySkeletonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NotificationHistorySkeletonViewModel_, NotificationHistorySkeletonView> listener);

  /**
   * A null callback is allowed, as the annotation shows.
   */
  NotificationHistorySkeletonViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
