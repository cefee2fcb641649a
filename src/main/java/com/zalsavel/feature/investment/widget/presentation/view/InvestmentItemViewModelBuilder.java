/*
 * Defines the chainable setters that configure InvestmentItemViewModel_ before it is added to a
 * controller. Each call returns the builder, so settings can be written as one chain.
 */
package com.zalsavel.feature.investment.widget.presentation.view;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.investment.details.presentation.view.InvestmentHeaderViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface InvestmentItemViewModelBuilder {
    /**
     * The id overloads set the stable identity Epoxy uses to match rows between diffs. Combined
     * keys such as a string plus a number form one id.
     */
    InvestmentItemViewModelBuilder id(long id);

    InvestmentItemViewModelBuilder id(@Nullable Number... ids);

    InvestmentItemViewModelBuilder id(long id1, long id2);

    InvestmentItemViewModelBuilder id(@Nullable CharSequence key);

    InvestmentItemViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    InvestmentItemViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    /**
     * The listener receives both the model and the view it is bound to.
     */
    InvestmentItemViewModelBuilder onBind(OnModelBoundListener<InvestmentItemViewModel_, InvestmentItemView> listener);

    InvestmentItemViewModelBuilder onUnbind(OnModelUnboundListener<InvestmentItemViewModel_, InvestmentItemView> listener);

    InvestmentItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InvestmentItemViewModel_, InvestmentItemView> listener);

    InvestmentItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InvestmentItemViewModel_, InvestmentItemView> listener);

    InvestmentItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The row's display data. It must not be null.
     */
    InvestmentItemViewModelBuilder investment(@NotNull InvestmentHeaderViewState data);

    /**
     * A null value removes the click callback, and likewise the separate onActionClick handler.
     */
    InvestmentItemViewModelBuilder onClick(@org.jetbrains.annotations.Nullable Function0<Unit> handler);

    /**
     * The three contentDesc overloads and contentDescQuantityRes set the same description from
     * different sources: a plain string resource, a formatted resource, literal text or a plurals
     * resource with a quantity.
     */
    InvestmentItemViewModelBuilder contentDesc(@StringRes int res);

    InvestmentItemViewModelBuilder contentDesc(@StringRes int res, Object... formatArgs);

    InvestmentItemViewModelBuilder contentDesc(@Nullable CharSequence contentDesc);

    InvestmentItemViewModelBuilder contentDescQuantityRes(@PluralsRes int res, int quantity,
                                                          Object... formatArgs);

    InvestmentItemViewModelBuilder onActionClick(@org.jetbrains.annotations.Nullable Function0<Unit> handler);
}
