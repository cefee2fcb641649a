package com.zalsavel.uicomponent.transactions.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.library.resources.TextResource;

import org.jetbrains.annotations.NotNull;

/**
 * A typed builder for creating a {@link
 * com.airbnb.epoxy.EpoxyModel} of type {@link TransactionsStubItemEmptyView}.
 *
 */
public interface TransactionsStubItemEmptyViewModelBuilder {
    /**
     * @param id Model id for epoxy
     */
    TransactionsStubItemEmptyViewModelBuilder id(long id);

    /**
     * @param id Model id for epoxy
     * @param other Other model id for epoxy
     */
    TransactionsStubItemEmptyViewModelBuilder id(long id, long other);

    /**
     * @param key Model id for epoxy
     */
    TransactionsStubItemEmptyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * @param key Model id for epoxy
     * @param other Other model id for epoxy
     */
    TransactionsStubItemEmptyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            long other);

    /**
     * @param key Model id for epoxy
     * @param other Other model id for epoxy
     */
    TransactionsStubItemEmptyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... other);

    /**
     * @param other Model ids for epoxy
     */
    TransactionsStubItemEmptyViewModelBuilder id(@androidx.annotation.Nullable Number... other);

    /**
     * @param subtitle Subtitle
     */
    TransactionsStubItemEmptyViewModelBuilder subtitle(@NotNull TextResource subtitle);

    /**
     * @param title Title
     */
    TransactionsStubItemEmptyViewModelBuilder title(@NotNull TextResource title);

    /**
     * Set a listener which will be called when this model is bound to a view.
     */
    TransactionsStubItemEmptyViewModelBuilder onBind(
            OnModelBoundListener<TransactionsStubItemEmptyViewModel_, TransactionsStubItemEmptyView> listener);

    /**
     * Set a listener which will be called when this model is unbound from a view.
     */
    TransactionsStubItemEmptyViewModelBuilder onUnbind(
            OnModelUnboundListener<TransactionsStubItemEmptyViewModel_, TransactionsStubItemEmptyView> listener);

    /**
     * Set a listener which will be called when the visible part of the view for this model
     * changes on the screen.
     */
    TransactionsStubItemEmptyViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TransactionsStubItemEmptyViewModel_, TransactionsStubItemEmptyView> listener);

    /**
     * Set a listener which will be called when the visibility state of the view for this model
     * changes.
     */
    TransactionsStubItemEmptyViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TransactionsStubItemEmptyViewModel_, TransactionsStubItemEmptyView> listener);

    /**
     * Override the span size of this model when used with a GridLayoutManager. Can be null to have
     * no override.
     */
    TransactionsStubItemEmptyViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
