/*
 * Declares the chainable setters that configure one list row showing a TemplatesButtonView: the
 * row's identity, its optional click action, lifecycle and visibility listeners, and span size.
 * Every method returns the builder, so calls can be strung together. TemplatesButtonViewModel_
 * implements it and narrows each return type to itself.
 */
package com.zalsavel.feature.templates.list.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for {@link TemplatesButtonViewModel_}.
 */
public interface TemplatesButtonViewModelBuilder {

    /**
     * Six id overloads let the row's identity come from a long, a pair of longs, text keys, a key
     * with a number, or a list of numbers; the implementation passes each to EpoxyModel's matching
     * id method.
     */
    TemplatesButtonViewModelBuilder id(long id);

    TemplatesButtonViewModelBuilder id(long id1, long id2);

    TemplatesButtonViewModelBuilder id(@Nullable CharSequence key);

    TemplatesButtonViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    TemplatesButtonViewModelBuilder id(@Nullable CharSequence key, long id);

    TemplatesButtonViewModelBuilder id(@Nullable Number... ids);

    TemplatesButtonViewModelBuilder onBind(
            OnModelBoundListener<TemplatesButtonViewModel_, TemplatesButtonView> onModelBoundListener
    );

    /**
     * A null click action is accepted and is passed unchanged to the view on the next full bind.
     */
    TemplatesButtonViewModelBuilder onClick(
            @org.jetbrains.annotations.Nullable Function0<Unit> onClick
    );

    TemplatesButtonViewModelBuilder onUnbind(
            OnModelUnboundListener<TemplatesButtonViewModel_, TemplatesButtonView> onModelUnboundListener
    );

    TemplatesButtonViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TemplatesButtonViewModel_, TemplatesButtonView> onModelVisibilityStateChangedListener
    );

    TemplatesButtonViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TemplatesButtonViewModel_, TemplatesButtonView> onModelVisibilityChangedListener
    );

    /**
     * Null removes any override; the implementation's own getSpanSize then fills the whole row.
     */
    TemplatesButtonViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
    );
}
