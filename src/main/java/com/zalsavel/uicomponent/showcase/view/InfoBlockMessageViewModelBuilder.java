/*
 * Declares the chainable setters for an info block message model. Each setter returns the builder
 * so calls can be strung together, for example id(1).message(text).onLinkClick(handler).
 * InfoBlockMessageViewModel_ implements it and narrows every return type to itself, and every
 * listener type is tied to that model and InfoBlockMessageView.
 */
package com.zalsavel.uicomponent.showcase.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface InfoBlockMessageViewModelBuilder {
    InfoBlockMessageViewModelBuilder id(long id);

    InfoBlockMessageViewModelBuilder id(long id1, long id2);

    InfoBlockMessageViewModelBuilder id(@Nullable CharSequence key);

    InfoBlockMessageViewModelBuilder id(@Nullable CharSequence key, long id);

    InfoBlockMessageViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    InfoBlockMessageViewModelBuilder id(@Nullable Number... ids);

    /**
     * The implementing model requires this before addTo and throws IllegalArgumentException on
     * null.
     */
    InfoBlockMessageViewModelBuilder message(@NotNull String message);

    InfoBlockMessageViewModelBuilder onBind(OnModelBoundListener<InfoBlockMessageViewModel_, InfoBlockMessageView> listener);

    /**
     * The handler takes a String. null is accepted, and bind then passes null to the view.
     */
    InfoBlockMessageViewModelBuilder onLinkClick(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> linkClickHandler);

    InfoBlockMessageViewModelBuilder onUnbind(OnModelUnboundListener<InfoBlockMessageViewModel_, InfoBlockMessageView> listener);

    InfoBlockMessageViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InfoBlockMessageViewModel_, InfoBlockMessageView> listener);

    InfoBlockMessageViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InfoBlockMessageViewModel_, InfoBlockMessageView> listener);

    InfoBlockMessageViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
