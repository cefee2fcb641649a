/*
 * Declares the chainable setters for NotificationHistoryStubViewModel_. They cover its id, its
 * bind, unbind and visibility listeners, and its span-size override. Every setter returns the
 * builder, so calls can be chained, and no data setters are declared.
 */
package com.zalsavel.feature.notifications.history.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface NotificationHistoryStubViewModelBuilder {
  /**
   * The id overloads accept longs, char sequences or numbers, and each sets the identity Epoxy
   * uses for diffing.
   */
  NotificationHistoryStubViewModelBuilder id(long id);

  NotificationHistoryStubViewModelBuilder id(long id1, long id2);

  NotificationHistoryStubViewModelBuilder id(@Nullable CharSequence key);

  NotificationHistoryStubViewModelBuilder id(@Nullable CharSequence key,
      long id);

  NotificationHistoryStubViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  NotificationHistoryStubViewModelBuilder id(@Nullable Number... ids);

  NotificationHistoryStubViewModelBuilder onBind(
      OnModelBoundListener<NotificationHistoryStubViewModel_, NotificationHistoryStubView> listener);

  NotificationHistoryStubViewModelBuilder onUnbind(
      OnModelUnboundListener<NotificationHistoryStubViewModel_, NotificationHistoryStubView> listener);

  NotificationHistoryStubViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotificationHistoryStubViewModel_, NotificationHistoryStubView> listener);

  NotificationHistoryStubViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NotificationHistoryStubViewModel_, NotificationHistoryStubView> listener);

  /**
   * Takes a nullable callback, as the annotation shows.
   */
  NotificationHistoryStubViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
