/*
 * Turns user actions on the registration main screen into navigation pushes and reports one page
 * change to analytics, keeping no state of its own.
 */
package com.zalsavel.feature.registration.main.presentation

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.registration.common.presentation.RegistrationNavigator
import com.zalsavel.feature.registration.main.analytics.RegistrationMainAnalyticsHandler

import javax.inject.Inject

class RegistrationMainViewModel @Inject constructor(
        private val navigator: RegistrationNavigator,
        private val analytics: RegistrationMainAnalyticsHandler
) : BaseViewModel() {


    fun callBankOnlineRequested() {
        navigator.pushOnlineCallScreen()
    }


    fun mapOpenRequested() {
        navigator.pushAtmsAndOfficesScreen()
    }

    /**
     * Only position 1 sends an analytics event; every other position, including 0, does nothing.
     */
    fun pageChanged(position: Int) {
        when (position) {
            1 -> analytics.onOpenNotClientRegistrationScreen()
        }
    }
}
