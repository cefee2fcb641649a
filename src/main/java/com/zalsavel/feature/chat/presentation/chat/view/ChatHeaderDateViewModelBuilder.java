/*
 * Declares the chainable setup calls for an Epoxy chat-list item showing a date header. They cover
 * item ids, span size, the ChatMessageItem it displays, and bind, unbind and visibility listeners.
 * Each call returns the builder, and ChatHeaderDateViewModel_ implements it.
 */
package com.zalsavel.feature.chat.presentation.chat.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.chat.presentation.chat.model.ChatMessageItem;

import org.jetbrains.annotations.NotNull;

public interface ChatHeaderDateViewModelBuilder {
  /**
   * Every id overload sets the single id Epoxy uses to match this item across list updates; the
   * multi-key forms combine their keys into that one id, so two headers need different key
   * combinations.
   */
  ChatHeaderDateViewModelBuilder id(long id);

  ChatHeaderDateViewModelBuilder id(long id1, long id2);

  ChatHeaderDateViewModelBuilder id(@Nullable CharSequence id);

  ChatHeaderDateViewModelBuilder id(@Nullable CharSequence id1, long id2);

  ChatHeaderDateViewModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... id2);

  ChatHeaderDateViewModelBuilder id(@Nullable Number... ids);

  /**
   * @param spanSizeOverride A callback for how many spans this model item should
   * take up in the grid. When null, default is to take just 1 span.
   *
   * For details see {@link EpoxyModel.SpanSizeOverrideCallback}.
   */
  ChatHeaderDateViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Must be called before the item is added to a controller, because the implementing model
   * refuses to be added without a message and rejects null.
   */
  ChatHeaderDateViewModelBuilder message(@NotNull ChatMessageItem message);

  ChatHeaderDateViewModelBuilder onBind(
      OnModelBoundListener<ChatHeaderDateViewModel_, ChatHeaderDateView> listener) ;

  ChatHeaderDateViewModelBuilder onUnbind(
      OnModelUnboundListener<ChatHeaderDateViewModel_, ChatHeaderDateView> listener) ;

  ChatHeaderDateViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatHeaderDateViewModel_, ChatHeaderDateView> listener) ;

  ChatHeaderDateViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatHeaderDateViewModel_, ChatHeaderDateView> listener) ;
}
