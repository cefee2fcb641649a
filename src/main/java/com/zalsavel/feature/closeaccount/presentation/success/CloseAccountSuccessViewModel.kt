/*
 * Turns the screen's back request into a pop to the products screen through the injected
 * navigator, and keeps no state.
 */
package com.zalsavel.feature.closeaccount.presentation.success

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import javax.inject.Inject

class CloseAccountSuccessViewModel @Inject constructor(
    private val navigator: LocalCloseAccountSuccessNavigator
) : BaseViewModel() {

    fun navigateBackRequested() {
        navigator.popToProductsScreen()
    }
}
