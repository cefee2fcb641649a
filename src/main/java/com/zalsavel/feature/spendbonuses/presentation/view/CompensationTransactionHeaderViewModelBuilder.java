/*
 * Declares the chainable setters for a header row model in an Epoxy list, and
 * CompensationTransactionHeaderViewModel_ implements them. The calls set the row's identity, its
 * bind, unbind and visibility callbacks, its grid span and the required transactionDay. Each call
 * returns the builder, so a whole row can be set up in one chained expression.
 */
package com.zalsavel.feature.spendbonuses.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

/**
 * Lets callers configure a header model through this interface without the concrete class. Every
 * setter returns this same interface type.
 */
public interface CompensationTransactionHeaderViewModelBuilder {

    /**
     * The six id overloads give the row an identity built from longs, char sequences or numbers.
     * Epoxy uses this id to match rows across rebuilds when it diffs the list.
     */
    CompensationTransactionHeaderViewModelBuilder id(long id);

    CompensationTransactionHeaderViewModelBuilder id(long id1, long id2);

    CompensationTransactionHeaderViewModelBuilder id(@Nullable CharSequence key);

    CompensationTransactionHeaderViewModelBuilder id(@Nullable CharSequence key, long id);

    CompensationTransactionHeaderViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2Args);

    CompensationTransactionHeaderViewModelBuilder id(@Nullable Number... ids);

    /**
     * The bind, unbind and visibility listeners receive both the model and the
     * CompensationTransactionHeaderView it is attached to.
     */
    CompensationTransactionHeaderViewModelBuilder onBind(
            OnModelBoundListener<CompensationTransactionHeaderViewModel_, CompensationTransactionHeaderView> onModelBoundListener
    );

    CompensationTransactionHeaderViewModelBuilder onUnbind(
            OnModelUnboundListener<CompensationTransactionHeaderViewModel_, CompensationTransactionHeaderView> onModelUnboundListener
    );

    CompensationTransactionHeaderViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CompensationTransactionHeaderViewModel_, CompensationTransactionHeaderView> onModelVisibilityStateChangedListener
    );

    CompensationTransactionHeaderViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CompensationTransactionHeaderViewModel_, CompensationTransactionHeaderView> onModelVisibilityChangedListener
    );

    /**
     * A null callback is accepted here.
     */
    CompensationTransactionHeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * transactionDay is the one value that must be set. The implementing model rejects null here,
     * and its addTo throws if this was never called.
     */
    CompensationTransactionHeaderViewModelBuilder transactionDay(@NotNull DateTime transactionDay);
}
