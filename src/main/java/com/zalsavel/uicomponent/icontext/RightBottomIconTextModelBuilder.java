/*
 * Declares the chainable setters that RightBottomIconTextModel_ implements: identity, span size,
 * the click callback, the required view state, a style resource for the content and four lifecycle
 * listeners. Every setter returns the builder, so values can be chained in one expression before
 * the model goes to a controller.
 */
package com.zalsavel.uicomponent.icontext;

import androidx.annotation.StyleRes;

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
 * Builder interface for {@link RightBottomIconTextModel_}.
 */
public interface RightBottomIconTextModelBuilder {

    RightBottomIconTextModelBuilder id(long id);

    RightBottomIconTextModelBuilder id(long id, long id2);

    RightBottomIconTextModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * All keys given, the first and every one in otherKeys, feed the model's identity; each may be
     * null.
     */
    RightBottomIconTextModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    RightBottomIconTextModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    RightBottomIconTextModelBuilder id(@androidx.annotation.Nullable Number... ids);

    RightBottomIconTextModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Null removes the callback; the model tells callbacks apart only by whether one is set.
     */
    RightBottomIconTextModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

    /**
     * Required: a value must be set before the model is added to a controller.
     */
    RightBottomIconTextModelBuilder state(
            @NotNull IconTextViewState state);

    /**
     * Takes a style resource id; the model starts at 0 and passes whatever value it holds to the
     * view on a full bind, including 0.
     */
    RightBottomIconTextModelBuilder contentAppearance(@StyleRes int contentAppearance);

    /**
     * Listener types name the concrete model and RightBottomIconText view, so callbacks reach
     * model fields and the view without casting.
     */
    RightBottomIconTextModelBuilder onBind(OnModelBoundListener<RightBottomIconTextModel_, RightBottomIconText> listener);

    RightBottomIconTextModelBuilder onUnbind(OnModelUnboundListener<RightBottomIconTextModel_, RightBottomIconText> listener);

    RightBottomIconTextModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RightBottomIconTextModel_, RightBottomIconText> listener);

    RightBottomIconTextModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RightBottomIconTextModel_, RightBottomIconText> listener);

}
