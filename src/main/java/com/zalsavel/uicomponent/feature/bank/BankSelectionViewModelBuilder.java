/*
 * Declares the chainable setters for one bank-selection row model: a required
 * BankSelectionViewState, optional click and reload callbacks taking no arguments, ids, span
 * override and lifecycle listeners. BankSelectionViewModel_ implements each setter by returning
 * itself.
 */
package com.zalsavel.uicomponent.feature.bank;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BankSelectionViewModelBuilder {
    /**
     * Accepts null to clear the callback. The model compares callbacks only by whether they are
     * set.
     */
    BankSelectionViewModelBuilder clickListener(@Nullable Function0<Unit> listener);

    BankSelectionViewModelBuilder id(long id);

    BankSelectionViewModelBuilder id(long id1, long id2);

    BankSelectionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    BankSelectionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    BankSelectionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    BankSelectionViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    BankSelectionViewModelBuilder onBind(OnModelBoundListener<BankSelectionViewModel_, BankSelectionView> onModelBoundListener);

    BankSelectionViewModelBuilder onUnbind(OnModelUnboundListener<BankSelectionViewModel_, BankSelectionView> onModelUnboundListener);

    BankSelectionViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BankSelectionViewModel_, BankSelectionView> onModelVisibilityChangedListener);

    BankSelectionViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BankSelectionViewModel_, BankSelectionView> onModelVisibilityStateChangedListener);

    /**
     * Like clickListener, this is a no-argument callback that may be null. It is handed to the
     * view as its reload listener.
     */
    BankSelectionViewModelBuilder reloadListener(@Nullable Function0<Unit> listener);

    BankSelectionViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * The only required value: null is rejected, and addTo refuses the model until this has been
     * called.
     */
    BankSelectionViewModelBuilder state(@NotNull BankSelectionViewState state);
}
