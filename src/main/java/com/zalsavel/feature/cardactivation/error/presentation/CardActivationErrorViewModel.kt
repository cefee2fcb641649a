/*
 * Turns the user's back request into a navigation call on the injected navigator, returning to the
 * products screen.
 */
package com.zalsavel.feature.cardactivation.error.presentation

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import javax.inject.Inject

class CardActivationErrorViewModel @Inject constructor(
    private val navigator: LocalCardActivationErrorNavigator,
) : BaseViewModel() {

    fun navigateBackRequested() {
        navigator.popToProductsScreen()
    }
}
