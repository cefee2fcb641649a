/*
 * Exposes the order number taken from the navigation arguments to the screen as observable data.
 * The view state is built once from the injected args at construction, and orderNumber maps that
 * state to its order number, emitting only when the value differs from the previous one.
 */
package com.zalsavel.feature.cardorderconfirmed.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import javax.inject.Inject

class CardOrderConfirmedViewModel @Inject constructor(
    private val args: CardOrderConfirmedFragmentArgs
) : BaseViewModel() {

    private val viewState = MutableLiveData(createInitialState())

    private val orderNumberData: LiveData<String> =
        Transformations.distinctUntilChanged(Transformations.map(viewState) { it.orderNumber })

    private fun createInitialState(): CardOrderConfirmedViewState {
        return CardOrderConfirmedViewState(
            orderNumber = args.orderNumber
        )
    }

    val orderNumber: LiveData<String> get() = orderNumberData
}
