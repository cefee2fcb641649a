/*
 * Declares the chainable setters for the Epoxy list model of one transaction item view: id
 * overloads for the row's stable identity, listener setters for bind, unbind and visibility
 * events, and setters for the operation to show and an optional click callback. Every method
 * returns the builder so calls can be chained. androidx Nullable is written out in full on the id
 * and span parameters because the jetbrains Nullable is imported for the click listener.
 */
package com.zalsavel.feature.attached.card.details.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.attached.card.details.presentation.model.AttachOperationUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link com.zalsavel.feature.attached.card.details.presentation.view.AttachedCardTransactionItemView}.
 */
public interface AttachedCardTransactionItemViewModelBuilder {
    AttachedCardTransactionItemViewModelBuilder id(long id);

    AttachedCardTransactionItemViewModelBuilder id(long id,
            long id2);

    /**
     * A null key is allowed by the annotation; every id overload sets the same row identity
     * through a different key shape.
     */
    AttachedCardTransactionItemViewModelBuilder id(@androidx.annotation.Nullable
                                                           CharSequence id);

    AttachedCardTransactionItemViewModelBuilder id(@androidx.annotation.Nullable
                                                           CharSequence id, long id2);

    AttachedCardTransactionItemViewModelBuilder id(@androidx.annotation.Nullable
                                                           CharSequence id,
                                                   @androidx.annotation.Nullable CharSequence... otherIds);

    /**
     * Any number of Number values together form the identity, so the same row must get the same
     * values in the same order each time it is rebuilt.
     */
    AttachedCardTransactionItemViewModelBuilder id(
            @androidx.annotation.Nullable
                    Number... ids);

    AttachedCardTransactionItemViewModelBuilder onBind(
            OnModelBoundListener<AttachedCardTransactionItemViewModel_, AttachedCardTransactionItemView> listener);

    AttachedCardTransactionItemViewModelBuilder onUnbind(
            OnModelUnboundListener<AttachedCardTransactionItemViewModel_, AttachedCardTransactionItemView> listener);

    AttachedCardTransactionItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AttachedCardTransactionItemViewModel_, AttachedCardTransactionItemView> listener);

    AttachedCardTransactionItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AttachedCardTransactionItemViewModel_, AttachedCardTransactionItemView> listener);

    AttachedCardTransactionItemViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable
                    EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Marked NotNull: the operation entity supplies the content shown in the item view.
     */
    AttachedCardTransactionItemViewModelBuilder operation(@NotNull
                    AttachOperationUiEntity operation);

    /**
     * Takes a Kotlin no-argument callback returning Unit, so Kotlin lambdas can be passed
     * directly; it is marked Nullable, so null is accepted in place of a callback.
     */
    AttachedCardTransactionItemViewModelBuilder clickListener(
            @Nullable
                    Function0<Unit> listener);
}
