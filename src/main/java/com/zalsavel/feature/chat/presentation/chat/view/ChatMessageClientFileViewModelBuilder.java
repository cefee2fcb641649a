/*
 * Declares the chaining setters for setting up a client file message item: the id overloads for
 * identity, message for the ChatMessageItem, lifecycle and visibility listeners, span size, and
 * three Kotlin callbacks for click, long click and image click. Each setter returns the builder,
 * so the calls can chain.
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

public interface ChatMessageClientFileViewModelBuilder {
  ChatMessageClientFileViewModelBuilder id(long id);

  ChatMessageClientFileViewModelBuilder id(long id1, long id2);

  ChatMessageClientFileViewModelBuilder id(@Nullable CharSequence key);

  ChatMessageClientFileViewModelBuilder id(@Nullable CharSequence key1, long id);

  ChatMessageClientFileViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  ChatMessageClientFileViewModelBuilder id(@Nullable Number... ids);

  /**
   * This is the one value the implementing model needs before it can be added, and its
   * implementation rejects null.
   */
  ChatMessageClientFileViewModelBuilder message(@NotNull ChatMessageItem message);

  /**
   * These listener types are tied to ChatMessageClientFileViewModel_ and
   * ChatMessageClientFileView, so the callbacks get the concrete model and view.
   */
  ChatMessageClientFileViewModelBuilder onBind(
      OnModelBoundListener<ChatMessageClientFileViewModel_, ChatMessageClientFileView> onBindListener);

  ChatMessageClientFileViewModelBuilder onUnbind(
      OnModelUnboundListener<ChatMessageClientFileViewModel_, ChatMessageClientFileView> onUnbindListener);

  ChatMessageClientFileViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMessageClientFileViewModel_, ChatMessageClientFileView> onVisibilityStateChangedListener);

  ChatMessageClientFileViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMessageClientFileViewModel_, ChatMessageClientFileView> onVisibilityChangedListener);

  ChatMessageClientFileViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * This takes null, which clears the callback. The click and long-click callbacks get a
   * ChatMessageItem.
   */
  ChatMessageClientFileViewModelBuilder onMessageClickListener(
      @org.jetbrains.annotations.Nullable Function1<? super ChatMessageItem, Unit> onModelClicked);

  ChatMessageClientFileViewModelBuilder onMessageLongClickListener(
      @org.jetbrains.annotations.Nullable Function1<? super ChatMessageItem, Unit> onModelLongClicked);

  /**
   * Unlike the two message callbacks, this one gets a String rather than a ChatMessageItem.
   */
  ChatMessageClientFileViewModelBuilder onImageClickListener(
      @org.jetbrains.annotations.Nullable Function1<? super String, Unit> onImageClicked);
}
