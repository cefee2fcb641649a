/*
 * Fluent setter contract for configuring a message row in the analytics list: identity, lifecycle
 * and visibility listeners, span size, a text colour theme attribute and the text itself. Each
 * method returns the builder so calls can be chained. HistoryAnalyticsMessageViewModel_ implements
 * it and narrows every return type to itself.
 */
package com.zalsavel.feature.history.list.presentation.analytics.view;

import androidx.annotation.AttrRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.library.resources.TextResource;

import org.jetbrains.annotations.NotNull;

public interface HistoryAnalyticsMessageViewModelBuilder {
  /**
   * The six id overloads all set the Epoxy model identity used to match models across controller
   * rebuilds. Use the same form and the same values for the same row each time.
   */
  HistoryAnalyticsMessageViewModelBuilder id(@Nullable Number... ids);

  HistoryAnalyticsMessageViewModelBuilder id(long id);

  HistoryAnalyticsMessageViewModelBuilder id(@Nullable CharSequence key);

  HistoryAnalyticsMessageViewModelBuilder id(long id, long id2);

  HistoryAnalyticsMessageViewModelBuilder id(@Nullable CharSequence key, long id);

  HistoryAnalyticsMessageViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s);

  /**
   * The four listener setters each hold a single listener, so a later call replaces the earlier
   * one and null removes it.
   */
  HistoryAnalyticsMessageViewModelBuilder onBind(
      OnModelBoundListener<HistoryAnalyticsMessageViewModel_, HistoryAnalyticsMessageView> listener);

  HistoryAnalyticsMessageViewModelBuilder onUnbind(
      OnModelUnboundListener<HistoryAnalyticsMessageViewModel_, HistoryAnalyticsMessageView> listener);

  HistoryAnalyticsMessageViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryAnalyticsMessageViewModel_, HistoryAnalyticsMessageView> listener);

  HistoryAnalyticsMessageViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryAnalyticsMessageViewModel_, HistoryAnalyticsMessageView> listener);

  HistoryAnalyticsMessageViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * This takes a theme attribute resource, not a colour value, and the view resolves it when
   * bound.
   */
  HistoryAnalyticsMessageViewModelBuilder textColorAttr(@AttrRes int attrRes);

  /**
   * Text is required. The implementing model throws IllegalArgumentException when it receives
   * null.
   */
  HistoryAnalyticsMessageViewModelBuilder text(@NotNull TextResource textValue);
}
