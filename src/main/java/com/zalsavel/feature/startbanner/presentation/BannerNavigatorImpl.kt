/*
 * Implements the banner's navigator by forwarding each call to the matching app navigator for the
 * authorization, intro, registration or root alert screen. It holds no state of its own.
 * StartBannerViewModel decides which method is called, and StartBannerScope supplies this class
 * for the StartBannerNavigator binding.
 */
package com.zalsavel.feature.startbanner.presentation

import com.zalsavel.app.authorization.AuthorizationNavigator
import com.zalsavel.app.intro.IntroNavigator
import com.zalsavel.app.registration.RegistrationNavigator
import com.zalsavel.app.rootalert.RootAlertNavigator
import javax.inject.Inject

internal class BannerNavigatorImpl @Inject constructor(
    private val rootAlertNavigator: RootAlertNavigator,
    private val introNavigator: IntroNavigator,
    private val authorizationNavigator: AuthorizationNavigator,
    private val registrationNavigator: RegistrationNavigator
) : StartBannerNavigator {

    override fun pushAuthorization() {
        authorizationNavigator.pushAuthorizationScreen()
    }

    override fun pushIntro() {
        introNavigator.pushIntroScreen()
    }

    override fun pushRegistration() {
        registrationNavigator.pushRegistrationScreen()
    }

    override fun pushRootAlert() {
        rootAlertNavigator.pushRootAlertScreen()
    }
}
