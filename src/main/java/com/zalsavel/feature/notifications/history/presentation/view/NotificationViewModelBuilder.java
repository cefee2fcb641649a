/*
 * Declares the chaining setters for a notification-item model in the history list. Besides six id
 * overloads, it covers the content setters (icon, title, message, two date forms and
 * clickListener), four lifecycle listeners and a span size override. Every method returns the
 * builder.
 */
package com.zalsavel.feature.notifications.history.presentation.view;

import android.graphics.drawable.Drawable;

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
 * Builder interface for the model representation Notification Item in Notification History screen.
 */
public interface NotificationViewModelBuilder {
  /**
   * The id parameters use androidx nullability annotations, while the content setters below use
   * JetBrains annotations.
   */
  NotificationViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  NotificationViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

  NotificationViewModelBuilder id(long id);

  NotificationViewModelBuilder id(@androidx.annotation.Nullable Number... otherIds);

  NotificationViewModelBuilder id(long id1, long id2);

  NotificationViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  NotificationViewModelBuilder icon(@Nullable Drawable icon);

  /**
   * date has two overloads: a long value here and a non-null String at the end of the interface.
   */
  NotificationViewModelBuilder date(long value);

  /**
   * This takes a no-argument Kotlin function returning Unit, and the annotation permits null.
   */
  NotificationViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

  NotificationViewModelBuilder onBind(
      OnModelBoundListener<NotificationViewModel_, NotificationView> listener);

  NotificationViewModelBuilder onUnbind(
      OnModelUnboundListener<NotificationViewModel_, NotificationView> listener);

  NotificationViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NotificationViewModel_, NotificationView> listener);

  NotificationViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotificationViewModel_, NotificationView> listener);

  /**
   * Set a custom span size callback for this model. This only applies when using a GridLayoutManager
   * for your epoxy RecyclerView, and overrides the SpanSizeLookup defined there.
   */
  NotificationViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  NotificationViewModelBuilder title(@Nullable CharSequence title);

  NotificationViewModelBuilder message(@NotNull CharSequence message);

  NotificationViewModelBuilder date(@NotNull String date);
}
