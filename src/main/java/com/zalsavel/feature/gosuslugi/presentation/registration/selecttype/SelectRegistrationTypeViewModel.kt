/*
 * Logs analytics for the type selection screen and turns each button request into navigation.
 * Opening is logged once, in init, when the view model is created. Each request logs the click
 * with its type before pushing the registration screen, so the event is already sent if navigation
 * then throws.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.selecttype

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.gosuslugi.analytics.selecttype.SelectRegistrationTypeAnalyticsHandler
import com.zalsavel.feature.gosuslugi.presentation.registration.entity.RegistrationType
import javax.inject.Inject

internal class SelectRegistrationTypeViewModel @Inject constructor(
    private val navigator: SelectRegistrationTypeLocalNavigator,
    private val analytics: SelectRegistrationTypeAnalyticsHandler,
) : BaseViewModel() {

    init {
        analytics.onSelectRegistrationTypeOpened()
    }

    fun confirmationRequested() {
        val type = RegistrationType.CONFIRM
        analytics.onSelectRegistrationTypeButtonClicked(type)

        navigator.pushRegistrationScreen(type)
    }

    fun registrationRequested() {
        val type = RegistrationType.REGISTER
        analytics.onSelectRegistrationTypeButtonClicked(type)

        navigator.pushRegistrationScreen(type)
    }
}
