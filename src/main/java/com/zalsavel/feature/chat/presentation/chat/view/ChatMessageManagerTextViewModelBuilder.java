/*
 * Declares the chained configuration calls for a text chat message row. Each call returns the
 * builder so the calls can be strung together. The bind, unbind and visibility listeners receive
 * ChatMessageManagerTextViewModel_ together with its ChatMessageManagerTextView.
 */
package com.zalsavel.feature.chat.presentation.chat.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.chat.presentation.chat.model.ChatMessageItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Unlike the file row, this builder has a link callback and no image callback.
 */
public interface ChatMessageManagerTextViewModelBuilder {

  /**
   * The id overloads turn numbers, strings or a mix of both into the single id the list uses to
   * match rows across updates.
   */
  ChatMessageManagerTextViewModelBuilder id(long id);

  ChatMessageManagerTextViewModelBuilder id(long id1, long id2);

  ChatMessageManagerTextViewModelBuilder id(@Nullable CharSequence key);

  ChatMessageManagerTextViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys);

  ChatMessageManagerTextViewModelBuilder id(@Nullable CharSequence key, long id);

  ChatMessageManagerTextViewModelBuilder id(@Nullable Number... ids);

  /**
   * The message is marked not-null and is the content the row displays.
   */
  ChatMessageManagerTextViewModelBuilder message(@NotNull ChatMessageItem messageItem);

  ChatMessageManagerTextViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMessageManagerTextViewModel_, ChatMessageManagerTextView> listener);

  /**
   * The callback receives the clicked link as a String, and null is accepted.
   */
  ChatMessageManagerTextViewModelBuilder onLinkClickListener(
      @org.jetbrains.annotations.Nullable Function1<? super String, Unit> linkClickListener);

  ChatMessageManagerTextViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMessageManagerTextViewModel_, ChatMessageManagerTextView> listener);

  ChatMessageManagerTextViewModelBuilder onBind(
      OnModelBoundListener<ChatMessageManagerTextViewModel_, ChatMessageManagerTextView> listener);

  ChatMessageManagerTextViewModelBuilder onUnbind(
      OnModelUnboundListener<ChatMessageManagerTextViewModel_, ChatMessageManagerTextView> listener);

  /**
   * This callback and the long-click one receive the whole ChatMessageItem, not just its text.
   */
  ChatMessageManagerTextViewModelBuilder onMessageClickListener(
      @org.jetbrains.annotations.Nullable Function1<? super ChatMessageItem, Unit> messageClickListener);

  ChatMessageManagerTextViewModelBuilder onMessageLongClickListener(
      @org.jetbrains.annotations.Nullable Function1<? super ChatMessageItem, Unit> messageLongClickListener);

  /**
   * A null callback is accepted here.
   */
  ChatMessageManagerTextViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
