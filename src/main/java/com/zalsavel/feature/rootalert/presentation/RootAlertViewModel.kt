/*
 * Handles the root alert choices, logging each action with the screen label. Accepting stores
 * consent, then sends the user to authorization if registered or to registration if not. Rejecting
 * closes the screen.
 */
package com.zalsavel.feature.rootalert.presentation

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.rootalert.domain.RootAlertAnalytics
import com.zalsavel.legacy.data.storage.AppStorage
import com.zalsavel.library.extensions.androidLazy
import javax.inject.Inject

internal class RootAlertViewModel @Inject constructor(
    private val navigator: RootAlertNavigator,
    private val registrationFeature: RegistrationFeature,
    private val appStorage: AppStorage,
    private val analytics: RootAlertAnalytics
) : BaseViewModel() {

    /**
     * Read once on first use and then reused, so every analytics event carries the same label.
     */
    private val currentScreen by androidLazy {
        navigator.currentScreen
    }

    fun onCreate() =
        analytics.rootShown(currentScreen)

    fun onRootAccepted() {
        analytics.rootAccepted(currentScreen)
        appStorage.setIsRootAgreed(true)
        if (registrationFeature.isUserRegistered()) {
            navigator.pushAuthorization()
        } else {
            navigator.pushRegistration()
        }
    }

    fun onRootRejected() {
        analytics.rootRefuse(currentScreen)
        navigator.pop()
    }
}
