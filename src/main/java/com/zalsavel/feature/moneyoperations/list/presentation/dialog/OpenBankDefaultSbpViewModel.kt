/*
 * View model that passes the continue action to the injected navigator, which the dialog's scope
 * binds.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.dialog

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import javax.inject.Inject

class OpenBankDefaultSbpViewModel @Inject constructor(
    private val navigator: OpenBankDefaultSbpNavigator,
) : BaseViewModel() {

    fun pushSbpScreen() {
        return navigator.pushSbpScreen()
    }
}
