package com.zalsavel.feature.products.quickActions.presentation

import androidx.lifecycle.MutableLiveData
import com.zalsavel.feature.products.presentation.ProductsState

/**
 * Responsible for holding required business logic for quick actions
 * and launching required events
 */
internal interface ProductsViewModelDelegate {

    /**
     * Initialize quick actions delegate with live data
     * of view state specific for quick actions
     *
     * @param viewState ViewState related to quick actions business logic
     */
    fun initialize(viewState: MutableLiveData<ProductsState>)

    /**
     * Clears disposable/onCleared from ViewModel
     */
    fun clear()

    /**
     * Responsible for refresh of the whole content
     *
     * @param skipCache Indicates whether cache should be skipped when data should be requested
     */
    fun refreshRequested(skipCache: Boolean)
}
