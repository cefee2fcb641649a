/*
 * Declares the chainable setters that AppbarSkeletonViewModel_ implements. Unlike the item builder
 * it has no content attributes, only lifecycle and visibility listeners, id overloads and a span
 * override. Each setter returns the builder, so calls can be chained in any order.
 */
package com.zalsavel.uicomponent.quickactions.appbar;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder of {@link AppbarSkeletonViewModel_} to be set as attributes of the generated EpoxyModel.
 * @see AppbarSkeletonView
 */
public interface AppbarSkeletonViewModelBuilder {

    /**
     * Called after binding, just before the model starts the skeleton's loading state.
     */
    AppbarSkeletonViewModelBuilder onBind(
            OnModelBoundListener<AppbarSkeletonViewModel_, AppbarSkeletonView> onModelBoundListener);

    /**
     * Called on unbind, before the model stops the loading state.
     */
    AppbarSkeletonViewModelBuilder onUnbind(
            OnModelUnboundListener<AppbarSkeletonViewModel_, AppbarSkeletonView> onModelUnboundListener);

    AppbarSkeletonViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AppbarSkeletonViewModel_, AppbarSkeletonView> onModelVisibilityStateChangedListener);

    AppbarSkeletonViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AppbarSkeletonViewModel_, AppbarSkeletonView> onModelVisibilityChangedListener);

    AppbarSkeletonViewModelBuilder id(long id);

    AppbarSkeletonViewModelBuilder id(long id1, long id2);

    /**
     * The numbers are combined into a single model id.
     */
    AppbarSkeletonViewModelBuilder id(@Nullable Number... ids);

    AppbarSkeletonViewModelBuilder id(@Nullable CharSequence key);

    AppbarSkeletonViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    AppbarSkeletonViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * When set, this callback replaces the model's full-row span default.
     */
    AppbarSkeletonViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
