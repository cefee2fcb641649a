/*
 * Handles the success screen's only action: the confirmation tap pops navigation back to the
 * products screen.
 */
package com.zalsavel.feature.additionalcard.presentation.success

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.additionalcard.presentation.LocalAdditionalCardNavigator
import javax.inject.Inject

class AdditionalCardOrderSuccessViewModel @Inject constructor(
    private val navigator: LocalAdditionalCardNavigator
) : BaseViewModel() {

    fun onUnderstandClick() {
        navigator.popToProductsScreen()
    }
}
