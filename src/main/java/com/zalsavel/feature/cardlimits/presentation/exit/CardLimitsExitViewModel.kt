/*
 * Has no state of its own and turns the exit confirmation into navigation through the injected
 * navigator.
 */
package com.zalsavel.feature.cardlimits.presentation.exit

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import javax.inject.Inject

class CardLimitsExitViewModel @Inject constructor(
    private val navigator: LocalCardLimitsExitNavigator
) : BaseViewModel() {

    fun exitRequested() {
        navigator.popToCardScreen()
    }

}
