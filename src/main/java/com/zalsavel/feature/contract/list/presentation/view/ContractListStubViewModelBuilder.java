/*
 * Declares the chainable setters a caller uses to configure a ContractListStubViewModel_, which
 * implements every method here and returns itself from each. Title and description can each be set
 * from a string resource, a formatted string resource, a plain CharSequence or a plurals resource.
 * The other methods set the id, the lifecycle and visibility listeners, and the span size.
 */
package com.zalsavel.feature.contract.list.presentation.view;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to ease constructing a {@link ContractListStubViewModel_}
 */
public interface ContractListStubViewModelBuilder {
    /**
     * Stores only the resource id; the implementing model turns it into text with the view's
     * context when it binds.
     */
    ContractListStubViewModelBuilder title(@StringRes int titleRes);

    ContractListStubViewModelBuilder title(@StringRes int titleRes, Object... formatArgs);

    ContractListStubViewModelBuilder title(@Nullable CharSequence title);

    /**
     * Quantity chooses the plural form from the plurals resource and formatArgs fill its
     * placeholders, so quantity 1 and quantity 5 can produce different wording.
     */
    ContractListStubViewModelBuilder titleQuantityRes(@PluralsRes int titleRes, int quantity,
            Object... formatArgs);

    ContractListStubViewModelBuilder description(@StringRes int titleRes);

    ContractListStubViewModelBuilder description(@StringRes int titleRes, Object... formatArgs);

    ContractListStubViewModelBuilder description(@Nullable CharSequence description);

    ContractListStubViewModelBuilder descriptionQuantityRes(@PluralsRes int descriptionRes,
            int quantity, Object... formatArgs);

    /**
     * Each id overload passes its arguments to the EpoxyModel id method of the same shape, so
     * callers can key the stub by numbers, by text, or by both.
     */
    ContractListStubViewModelBuilder id(long id);

    ContractListStubViewModelBuilder id(long id1, long id2);

    ContractListStubViewModelBuilder id(@Nullable CharSequence key);

    ContractListStubViewModelBuilder id(@Nullable CharSequence key1, long id2);

    ContractListStubViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    ContractListStubViewModelBuilder id(@Nullable Number... ids);

    ContractListStubViewModelBuilder onBind(
            OnModelBoundListener<ContractListStubViewModel_, ContractListStubView> listener);

    ContractListStubViewModelBuilder onUnbind(
            OnModelUnboundListener<ContractListStubViewModel_, ContractListStubView> listener);

    ContractListStubViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ContractListStubViewModel_, ContractListStubView> listener);

    ContractListStubViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ContractListStubViewModel_, ContractListStubView> listener);

    ContractListStubViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
