/*
 * Declares the chainable setters that LeftIconTextModel_ implements: identity, span size, the
 * click callback, the required view state and four lifecycle listeners. Each returns the builder,
 * so the calls can be strung together before the model is added to a controller.
 */
package com.zalsavel.uicomponent.icontext;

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
 * Builder interface for {@link LeftIconTextModel_}.
 */
public interface LeftIconTextModelBuilder {

    LeftIconTextModelBuilder id(long id);

    LeftIconTextModelBuilder id(long id, long id2);

    LeftIconTextModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * Every key given, the first and all of otherKeys, feeds the model's identity; any of them may
     * be null.
     */
    LeftIconTextModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    LeftIconTextModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    LeftIconTextModelBuilder id(@androidx.annotation.Nullable Number... ids);

    LeftIconTextModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Passing null removes the callback; the model compares this value only by whether it is set,
     * not by which function it holds.
     */
    LeftIconTextModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

    /**
     * Required: a value must be set before the model is added to a controller.
     */
    LeftIconTextModelBuilder state(
            @NotNull IconTextViewState state);

    /**
     * Listeners are typed with the concrete model and the LeftIconText view, so a callback can
     * read model fields and touch the view without a cast.
     */
    LeftIconTextModelBuilder onBind(OnModelBoundListener<LeftIconTextModel_, LeftIconText> listener);

    LeftIconTextModelBuilder onUnbind(OnModelUnboundListener<LeftIconTextModel_, LeftIconText> listener);

    LeftIconTextModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LeftIconTextModel_, LeftIconText> listener);

    LeftIconTextModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LeftIconTextModel_, LeftIconText> listener);

}
