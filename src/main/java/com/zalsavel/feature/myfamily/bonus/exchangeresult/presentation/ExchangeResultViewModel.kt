/*
 * Forwards the return request to the navigator and holds no state of its own.
 */
package com.zalsavel.feature.myfamily.bonus.exchangeresult.presentation

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import javax.inject.Inject

class ExchangeResultViewModel @Inject constructor(
    private val navigator: LocalExchangeResultNavigator,
) : BaseViewModel() {

    fun backToMyFamily() {
        navigator.backToMyFamily()
    }

}
