/*
 * Declares the chainable setup calls for Epoxy items that show a ChatHeaderHistoryErrorView. They
 * cover item ids, an optional span-size callback, and bind, unbind and visibility listeners, each
 * returning the builder. Unlike the date header builder it has no content setter, so the item
 * carries no data of its own.
 */
package com.zalsavel.feature.chat.presentation.chat.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ChatHeaderHistoryErrorViewModelBuilder {
  /**
   * Each id overload sets the single id Epoxy uses to track the item between list updates; when
   * several keys are given they are combined into that one id.
   */
  ChatHeaderHistoryErrorViewModelBuilder id(long id);

  ChatHeaderHistoryErrorViewModelBuilder id(long id1, long id2);

  ChatHeaderHistoryErrorViewModelBuilder id(@Nullable CharSequence id);

  ChatHeaderHistoryErrorViewModelBuilder id(@Nullable CharSequence id1, long id2);

  ChatHeaderHistoryErrorViewModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... id2);

  ChatHeaderHistoryErrorViewModelBuilder id(@Nullable Number... ids);

  /**
   * @param spanSizeOverride A callback for how many spans this model item should
   * take up in the grid. When null, default is to take just 1 span.
   *
   * For details see {@link EpoxyModel.SpanSizeOverrideCallback}.
   */
  ChatHeaderHistoryErrorViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listener types are tied to ChatHeaderHistoryErrorViewModel_ and ChatHeaderHistoryErrorView, so
   * a callback typed for another item cannot be passed here.
   */
  ChatHeaderHistoryErrorViewModelBuilder onBind(
      OnModelBoundListener<ChatHeaderHistoryErrorViewModel_, ChatHeaderHistoryErrorView> listener) ;

  ChatHeaderHistoryErrorViewModelBuilder onUnbind(
      OnModelUnboundListener<ChatHeaderHistoryErrorViewModel_, ChatHeaderHistoryErrorView> listener) ;

  ChatHeaderHistoryErrorViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatHeaderHistoryErrorViewModel_, ChatHeaderHistoryErrorView> listener) ;

  ChatHeaderHistoryErrorViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatHeaderHistoryErrorViewModel_, ChatHeaderHistoryErrorView> listener) ;
}
