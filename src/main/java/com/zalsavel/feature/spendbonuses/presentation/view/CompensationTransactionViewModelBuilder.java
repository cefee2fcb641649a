/*
 * Declares the chainable setters for an Epoxy row model that shows one
 * CompensationTransactionUiEntity. They set the row's identity, bind, unbind and visibility
 * listeners, span size, the entity itself and an optional click callback. Each call returns the
 * builder, so a row can be configured in one expression.
 */
package com.zalsavel.feature.spendbonuses.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.spendbonuses.presentation.entity.CompensationTransactionUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Has the same shape as the header builder, except that two row-specific setters at the end
 * replace the date.
 */
public interface CompensationTransactionViewModelBuilder {

    /**
     * The id overloads set the row's identity from longs, char sequences or numbers, which Epoxy
     * uses to match rows when diffing.
     */
    CompensationTransactionViewModelBuilder id(long id);

    CompensationTransactionViewModelBuilder id(long id1, long id2);

    CompensationTransactionViewModelBuilder id(@Nullable CharSequence key);

    CompensationTransactionViewModelBuilder id(@Nullable CharSequence key, long id);

    CompensationTransactionViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2Args);

    CompensationTransactionViewModelBuilder id(@Nullable Number... ids);

    /**
     * The listeners are typed to CompensationTransactionViewModel_ and CompensationTransactionView
     * and receive the model together with its view.
     */
    CompensationTransactionViewModelBuilder onBind(
            OnModelBoundListener<CompensationTransactionViewModel_, CompensationTransactionView> onModelBoundListener
    );

    CompensationTransactionViewModelBuilder onUnbind(
            OnModelUnboundListener<CompensationTransactionViewModel_, CompensationTransactionView> onModelUnboundListener
    );

    CompensationTransactionViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CompensationTransactionViewModel_, CompensationTransactionView> onModelVisibilityStateChangedListener
    );

    CompensationTransactionViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CompensationTransactionViewModel_, CompensationTransactionView> onModelVisibilityChangedListener
    );

    /**
     * A null callback is accepted here.
     */
    CompensationTransactionViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * compensationTransaction is annotated not-null and carries the entity that the row displays.
     */
    CompensationTransactionViewModelBuilder compensationTransaction(@NotNull CompensationTransactionUiEntity compensationTransaction);

    /**
     * The click callback is a Kotlin Function1 that receives a CompensationTransactionUiEntity and
     * returns Unit. Its annotation allows null.
     */
    CompensationTransactionViewModelBuilder transactionClickListener(@org.jetbrains.annotations.Nullable Function1<? super CompensationTransactionUiEntity, Unit> transactionClickListener);
}
