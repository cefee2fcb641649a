/*
 * Turns the screen's close request into navigation to the products screen through the shared
 * broker-account navigator. It holds no state of its own.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.cantopenaccount

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigator
import javax.inject.Inject

class BrokerCantOpenViewModel @Inject constructor(
    private val navigator: LocalOpenBrokerAccountNavigator,
) : BaseViewModel() {

    /**
     * The fragment calls this from the toolbar, the arrow and the money link alike.
     */
    fun closeRequested() {
        navigator.pushProductsScreen()
    }

}
