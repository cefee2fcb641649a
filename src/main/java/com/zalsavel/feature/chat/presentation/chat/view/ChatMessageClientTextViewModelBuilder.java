/*
 * Declares the chainable setters for a client text-message row model before it is added to an
 * Epoxy controller. Each method returns the builder itself, so calls can be chained.
 * ChatMessageClientTextViewModel_ implements it and returns its own type from each. Of the values
 * set here, only the message is enforced as required when the model is added.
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

public interface ChatMessageClientTextViewModelBuilder {

    /**
     * The id overloads give the model its identity within the controller's list, and each form
     * derives that identity from the numbers or keys passed in.
     */
    ChatMessageClientTextViewModelBuilder id(long id);

    ChatMessageClientTextViewModelBuilder id(long id1, long id2);

    ChatMessageClientTextViewModelBuilder id(@Nullable CharSequence key);

    ChatMessageClientTextViewModelBuilder id(@Nullable CharSequence key, long id);

    ChatMessageClientTextViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence ... otherKeys);

    ChatMessageClientTextViewModelBuilder id(@Nullable Number ... ids);

    /**
     * Must be called before the model is added: the implementation rejects null and fails the add
     * if this was never set.
     */
    ChatMessageClientTextViewModelBuilder message(@NotNull ChatMessageItem message);

    ChatMessageClientTextViewModelBuilder onBind(OnModelBoundListener<ChatMessageClientTextViewModel_, ChatMessageClientTextView> listener);

    /**
     * The link callback receives a String, while the message click and long-click callbacks below
     * receive the whole ChatMessageItem.
     */
    ChatMessageClientTextViewModelBuilder onLinkClickListener(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> linkClickListener);

    ChatMessageClientTextViewModelBuilder onMessageClickListener(@org.jetbrains.annotations.Nullable Function1<? super ChatMessageItem, Unit> messageClickListener);

    ChatMessageClientTextViewModelBuilder onMessageLongClickListener(@org.jetbrains.annotations.Nullable Function1<? super ChatMessageItem, Unit> messageLongClickListener);

    ChatMessageClientTextViewModelBuilder onUnbind(OnModelUnboundListener<ChatMessageClientTextViewModel_, ChatMessageClientTextView> listener);

    ChatMessageClientTextViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChatMessageClientTextViewModel_, ChatMessageClientTextView> listener);

    ChatMessageClientTextViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChatMessageClientTextViewModel_, ChatMessageClientTextView> listener);

    ChatMessageClientTextViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
