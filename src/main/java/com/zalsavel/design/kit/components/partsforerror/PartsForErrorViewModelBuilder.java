/*
 * Declares the chainable calls that configure one error-state item in an Epoxy list. Every method
 * returns the builder, so a caller can set the id, texts, colour schema, flags and lifecycle
 * listeners in one expression.
 */
package com.zalsavel.design.kit.components.partsforerror;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.library.resources.TextResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PartsForErrorViewModelBuilder {

    /**
     * The id overloads build the item's identity from text, numbers or pairs of them, and the
     * implementing model hands each one straight to its Epoxy base class.
     */
    PartsForErrorViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence);

    PartsForErrorViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, long id);

    PartsForErrorViewModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequences);

    PartsForErrorViewModelBuilder id(@androidx.annotation.Nullable Number... numbers);

    PartsForErrorViewModelBuilder id(long id);

    PartsForErrorViewModelBuilder id(long id1, long id2);

    /**
     * Title, description, action text and colour schema need non-null values: the implementing
     * model rejects null and refuses to be added until all four have been set.
     */
    PartsForErrorViewModelBuilder actionText(@NotNull TextResource textResource);

    PartsForErrorViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

    PartsForErrorViewModelBuilder description(@NotNull TextResource textResource);

    PartsForErrorViewModelBuilder errorColorSchema(@NotNull ErrorColorSchema errorColorSchema);

    PartsForErrorViewModelBuilder fullScreen(boolean fullScreen);

    PartsForErrorViewModelBuilder iconVisible(boolean iconVisible);

    /**
     * Each listener is stored per model and later called with that model and its view.
     */
    PartsForErrorViewModelBuilder onBind(OnModelBoundListener<PartsForErrorViewModel_, PartsForErrorView> onModelBoundListener);

    PartsForErrorViewModelBuilder onUnbind(OnModelUnboundListener<PartsForErrorViewModel_, PartsForErrorView> onModelUnboundListener);

    PartsForErrorViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PartsForErrorViewModel_, PartsForErrorView> onModelVisibilityChangedListener);

    PartsForErrorViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PartsForErrorViewModel_, PartsForErrorView> onModelVisibilityStateChangedListener);

    PartsForErrorViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    PartsForErrorViewModelBuilder title(@NotNull TextResource textResource);
}
