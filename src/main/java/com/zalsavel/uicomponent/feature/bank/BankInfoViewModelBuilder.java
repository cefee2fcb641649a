/*
 * Declares the chainable setters through which callers configure one bank-info row model before
 * adding it to an Epoxy controller. Each setter returns the builder so calls can be chained, and
 * BankInfoViewModel_ implements all of them by returning itself.
 */
package com.zalsavel.uicomponent.feature.bank;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

public interface BankInfoViewModelBuilder {
    BankInfoViewModelBuilder id(long id);

    BankInfoViewModelBuilder id(long id1, long id2);

    BankInfoViewModelBuilder id(@Nullable CharSequence key);

    BankInfoViewModelBuilder id(@Nullable CharSequence key, long id);

    BankInfoViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    BankInfoViewModelBuilder id(@Nullable Number... ids);

    BankInfoViewModelBuilder onBind(OnModelBoundListener<BankInfoViewModel_, BankInfoView> onModelBoundListener);

    BankInfoViewModelBuilder onUnbind(OnModelUnboundListener<BankInfoViewModel_, BankInfoView> onModelUnboundListener);

    BankInfoViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BankInfoViewModel_, BankInfoView> onModelVisibilityChangedListener);

    BankInfoViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BankInfoViewModel_, BankInfoView> onModelVisibilityStateChangedListener);

    BankInfoViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * Sets the view state, the one value the row must have. The implementing model rejects null
     * and refuses to be added to a controller until this has been called.
     */
    BankInfoViewModelBuilder state(@NotNull BankInfoViewState state);
}
