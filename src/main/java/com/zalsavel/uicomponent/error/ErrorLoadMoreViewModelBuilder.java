/*
 * Declares the chainable setters for a full-width load-more error row model. Every method returns
 * the builder, so a caller can set the retry callback, an id and lifecycle listeners in one
 * expression before adding the model to an Epoxy controller. ErrorLoadMoreViewModel_ implements it
 * and narrows each return type to itself.
 */
package com.zalsavel.uicomponent.error;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ErrorLoadMoreViewModel_}, which presents an error layout inside a recyclerView during load more.
 */
public interface ErrorLoadMoreViewModelBuilder {
    /**
     * Passing null still counts as an assignment in the implementing model, which then hands null
     * to the view instead of calling the view's no-argument setter.
     */
    ErrorLoadMoreViewModelBuilder errorButtonListener(@Nullable Function0<Unit> errorButtonListener);

    /**
     * The id overloads set the model id that Epoxy uses to match items between builds.
     */
    ErrorLoadMoreViewModelBuilder id(long id);

    ErrorLoadMoreViewModelBuilder id(long id1, long id2);

    ErrorLoadMoreViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    ErrorLoadMoreViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    ErrorLoadMoreViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    ErrorLoadMoreViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    ErrorLoadMoreViewModelBuilder onBind(OnModelBoundListener<ErrorLoadMoreViewModel_, ErrorLoadMoreView> listener);

    ErrorLoadMoreViewModelBuilder onUnbind(OnModelUnboundListener<ErrorLoadMoreViewModel_, ErrorLoadMoreView> listener);

    ErrorLoadMoreViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ErrorLoadMoreViewModel_, ErrorLoadMoreView> listener);

    ErrorLoadMoreViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ErrorLoadMoreViewModel_, ErrorLoadMoreView> listener);

    ErrorLoadMoreViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
