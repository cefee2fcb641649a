/*
 * Declares the chained setters for a list-item model that shows one title, so callers can
 * configure it in a single expression; each method returns the builder itself. The id overloads
 * set the model's identity. The onBind, onUnbind and visibility methods attach optional callbacks
 * typed to the model and its view. The title overloads choose how the text is supplied.
 */
package com.zalsavel.feature.investment.openaccount.common.view;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for the {@link InvestmentTitleViewModel_} class.
 */
public interface InvestmentTitleViewModelBuilder {

    /**
     * Several id forms exist so a key can be built from numbers, text, or a mix of both.
     */
    InvestmentTitleViewModelBuilder id(long id);

    InvestmentTitleViewModelBuilder id(long id1, long id2);

    InvestmentTitleViewModelBuilder id(@Nullable CharSequence id);

    InvestmentTitleViewModelBuilder id(@Nullable CharSequence id1, long id2);

    InvestmentTitleViewModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... ids);

    InvestmentTitleViewModelBuilder id(@Nullable Number... ids);

    InvestmentTitleViewModelBuilder onBind(
            OnModelBoundListener<InvestmentTitleViewModel_, InvestmentTitleView> onModelBoundListener
    );

    InvestmentTitleViewModelBuilder onUnbind(OnModelUnboundListener<InvestmentTitleViewModel_, InvestmentTitleView> onModelUnboundListener
    );

    InvestmentTitleViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InvestmentTitleViewModel_, InvestmentTitleView> onModelVisibilityStateChangedListener
    );

    InvestmentTitleViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InvestmentTitleViewModel_, InvestmentTitleView> onModelVisibilityChangedListener
    );

    /**
     * The title can come from a string resource, a formatted string resource, plain text, or a
     * plurals resource picked by quantity; titleQuantityRes with quantity 1 and with 5 can give
     * different plural forms of the same resource.
     */
    InvestmentTitleViewModelBuilder title(@StringRes int titleStringRes);

    InvestmentTitleViewModelBuilder title(@StringRes int titleStringRes, Object... formatArgs);

    InvestmentTitleViewModelBuilder title(@Nullable CharSequence title);

    InvestmentTitleViewModelBuilder titleQuantityRes(@PluralsRes int titlePluralsRes, int quantity, Object... formatArgs);

    InvestmentTitleViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
