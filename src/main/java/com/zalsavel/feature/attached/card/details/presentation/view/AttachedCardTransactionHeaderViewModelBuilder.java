/*
 * Declares the chainable setters for the Epoxy list model of the transaction header view; every
 * method returns the builder so calls can be strung together. The id overloads give the model its
 * stable identity, the listener setters hook into bind, unbind and visibility events, and date
 * supplies the one piece of content. AttachedCardTransactionHeaderViewModel_ implements this
 * interface, and its addTo throws if date was never set.
 */
package com.zalsavel.feature.attached.card.details.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate {@link com.zalsavel.feature.attached.card.details.presentation.view.AttachedCardTransactionHeaderView}.
 */
public interface AttachedCardTransactionHeaderViewModelBuilder {
    AttachedCardTransactionHeaderViewModelBuilder id(long id);

    /**
     * Two long values together form one identity, for when a single number cannot tell rows apart.
     */
    AttachedCardTransactionHeaderViewModelBuilder id(long id, long id2);

    AttachedCardTransactionHeaderViewModelBuilder id(@Nullable CharSequence id);

    AttachedCardTransactionHeaderViewModelBuilder id(@Nullable CharSequence id,
            long id2);

    /**
     * The first key and all further keys together make up the identity, so every key must be the
     * same each time the same row is rebuilt.
     */
    AttachedCardTransactionHeaderViewModelBuilder id(@Nullable CharSequence id,
            @Nullable CharSequence... otherIds);

    AttachedCardTransactionHeaderViewModelBuilder id(@Nullable Number... ids);

    AttachedCardTransactionHeaderViewModelBuilder onBind(
            OnModelBoundListener<AttachedCardTransactionHeaderViewModel_, AttachedCardTransactionHeaderView> listener);

    AttachedCardTransactionHeaderViewModelBuilder onUnbind(
            OnModelUnboundListener<AttachedCardTransactionHeaderViewModel_, AttachedCardTransactionHeaderView> listener);

    AttachedCardTransactionHeaderViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AttachedCardTransactionHeaderViewModel_, AttachedCardTransactionHeaderView> listener);

    AttachedCardTransactionHeaderViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AttachedCardTransactionHeaderViewModel_, AttachedCardTransactionHeaderView> listener);

    AttachedCardTransactionHeaderViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Required: the implementing model throws IllegalArgumentException on a null date and
     * IllegalStateException from addTo if this was never called.
     */
    AttachedCardTransactionHeaderViewModelBuilder date(@NotNull String date);
}
