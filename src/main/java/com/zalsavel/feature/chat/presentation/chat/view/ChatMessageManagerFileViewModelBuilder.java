/*
 * Declares the chainable setters for a manager file-message row model in an Epoxy controller. Each
 * method returns the builder so calls can be chained. The bound, unbound and visibility listeners
 * are typed to ChatMessageManagerFileViewModel_ and ChatMessageManagerFileView, so those callbacks
 * receive that model and view.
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

public interface ChatMessageManagerFileViewModelBuilder {

    /**
     * The id overloads give the model its identity within the controller's list, each derived from
     * the numbers or keys passed in.
     */
    ChatMessageManagerFileViewModelBuilder id(long id);

    ChatMessageManagerFileViewModelBuilder id(long id1, long id2);

    ChatMessageManagerFileViewModelBuilder id(@Nullable CharSequence key);

    ChatMessageManagerFileViewModelBuilder id(@Nullable CharSequence key, long id);

    ChatMessageManagerFileViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence ... otherKeys);

    ChatMessageManagerFileViewModelBuilder id(@Nullable Number ... ids);

    /**
     * The message parameter is annotated as non-null, while every callback setter below accepts
     * null.
     */
    ChatMessageManagerFileViewModelBuilder message(@NotNull ChatMessageItem message);

    ChatMessageManagerFileViewModelBuilder onBind(OnModelBoundListener<ChatMessageManagerFileViewModel_, ChatMessageManagerFileView> listener);

    /**
     * Unlike the two message callbacks, the image callback receives a String rather than a
     * ChatMessageItem.
     */
    ChatMessageManagerFileViewModelBuilder onImageClickListener(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> imageClickListener);

    ChatMessageManagerFileViewModelBuilder onMessageClickListener(@org.jetbrains.annotations.Nullable Function1<? super ChatMessageItem, Unit> messageClickListener);

    ChatMessageManagerFileViewModelBuilder onMessageLongClickListener(@org.jetbrains.annotations.Nullable Function1<? super ChatMessageItem, Unit> messageLongClickListener);

    ChatMessageManagerFileViewModelBuilder onUnbind(OnModelUnboundListener<ChatMessageManagerFileViewModel_, ChatMessageManagerFileView> listener);

    ChatMessageManagerFileViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChatMessageManagerFileViewModel_, ChatMessageManagerFileView> listener);

    ChatMessageManagerFileViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChatMessageManagerFileViewModel_, ChatMessageManagerFileView> listener);

    /**
     * The callback is marked nullable, so null is an accepted argument here.
     */
    ChatMessageManagerFileViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
