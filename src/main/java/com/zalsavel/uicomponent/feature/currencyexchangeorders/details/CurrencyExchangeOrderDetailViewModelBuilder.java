package com.zalsavel.uicomponent.feature.currencyexchangeorders.details;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface for {@link CurrencyExchangeOrderDetailViewModel_}.
 */
public interface CurrencyExchangeOrderDetailViewModelBuilder {

    /**
     * @param id The id for this model, see {@link com.zalsavel.uicomponent.feature.currencyexchangeorders.details.CurrencyExchangeOrderDetailViewModel_#id(long)}
     */
    CurrencyExchangeOrderDetailViewModelBuilder id(long id);

    /**
     * @param id The id for this model, see {@link com.zalsavel.uicomponent.feature.currencyexchangeorders.details.CurrencyExchangeOrderDetailViewModel_#id(long)}
     */
    CurrencyExchangeOrderDetailViewModelBuilder id(long id, long id2);

    /**
     * @param id The id for this model, see {@link com.zalsavel.uicomponent.feature.currencyexchangeorders.details.CurrencyExchangeOrderDetailViewModel_#id(long)}
     */
    CurrencyExchangeOrderDetailViewModelBuilder id(@Nullable CharSequence id);

    /**
     * @param id The id for this model, see {@link com.zalsavel.uicomponent.feature.currencyexchangeorders.details.CurrencyExchangeOrderDetailViewModel_#id(long)}
     */
    CurrencyExchangeOrderDetailViewModelBuilder id(@Nullable CharSequence id, long id2);

    /**
     * @param id The id for this model, see {@link com.zalsavel.uicomponent.feature.currencyexchangeorders.details.CurrencyExchangeOrderDetailViewModel_#id(long)}
     */
    CurrencyExchangeOrderDetailViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

    /**
     * @param ids The ids for this model, see {@link com.zalsavel.uicomponent.feature.currencyexchangeorders.details.CurrencyExchangeOrderDetailViewModel_#id(long)}
     */
    CurrencyExchangeOrderDetailViewModelBuilder id(@Nullable Number... ids);

    /**
     * This attribute is required.
     */
    CurrencyExchangeOrderDetailViewModelBuilder state(@NotNull CurrencyExchangeOrderDetailUiEntity state);

    /**
     * Sets the listener called after the model has been bound to its view.
     */
    CurrencyExchangeOrderDetailViewModelBuilder onBind(OnModelBoundListener<CurrencyExchangeOrderDetailViewModel_, CurrencyExchangeOrderDetailView> listener);

    /**
     * Sets the listener called when the model is unbound from its view.
     */
    CurrencyExchangeOrderDetailViewModelBuilder onUnbind(OnModelUnboundListener<CurrencyExchangeOrderDetailViewModel_, CurrencyExchangeOrderDetailView> listener);

    /**
     * Sets the listener called when the visible part of the view changes.
     */
    CurrencyExchangeOrderDetailViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CurrencyExchangeOrderDetailViewModel_, CurrencyExchangeOrderDetailView> listener);

    /**
     * Sets the listener called when the visibility state of the view changes.
     */
    CurrencyExchangeOrderDetailViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CurrencyExchangeOrderDetailViewModel_, CurrencyExchangeOrderDetailView> listener);

    /**
     * Overrides how many spans this model takes, see
     * {@link com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback#getSpanSize(int, int, int)}.
     */
    CurrencyExchangeOrderDetailViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
