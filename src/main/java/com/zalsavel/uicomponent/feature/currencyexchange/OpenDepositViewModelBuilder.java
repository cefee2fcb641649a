/*
 * Sets out the chained setter contract for a list-row model that holds one currency string.
 * OpenDepositViewModel_ implements it and returns itself from each method, so calls can be chained
 * before the model is added.
 */
package com.zalsavel.uicomponent.feature.currencyexchange;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

public interface OpenDepositViewModelBuilder {

    /**
     * All id overloads set the same identity used to match this row across list rebuilds, so one
     * form used consistently is enough.
     */
    OpenDepositViewModelBuilder id(long id);

    OpenDepositViewModelBuilder id(long id1, long id2);

    OpenDepositViewModelBuilder id(@Nullable CharSequence id);

    OpenDepositViewModelBuilder id(@Nullable CharSequence id,
            long id2);

    OpenDepositViewModelBuilder id(@Nullable CharSequence id,
            @Nullable CharSequence... ids);

    OpenDepositViewModelBuilder id(@Nullable Number... ids);

    /**
     * Listener setters receive the concrete model and view types.
     */
    OpenDepositViewModelBuilder onBind(
            OnModelBoundListener<OpenDepositViewModel_, OpenDepositView> onModelBoundListener);

    OpenDepositViewModelBuilder onUnbind(
            OnModelUnboundListener<OpenDepositViewModel_, OpenDepositView> onModelUnboundListener);

    OpenDepositViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OpenDepositViewModel_, OpenDepositView> onModelVisibilityStateChangedListener);

    OpenDepositViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<OpenDepositViewModel_, OpenDepositView> onModelVisibilityChangedListener);

    OpenDepositViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * currency is the only content value and is required: the implementing class throws
     * IllegalArgumentException for null here and IllegalStateException from addTo if it was never
     * set.
     */
    OpenDepositViewModelBuilder currency(@NotNull String currencyString);
}
