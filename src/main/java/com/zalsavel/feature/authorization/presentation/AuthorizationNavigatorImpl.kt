/*
 * Implements AuthorizationNavigator by handing each action to the activity, the NavController or
 * one of the injected feature navigators. The NavController arrives through a toothpick Lazy and
 * is only fetched with get() when the current destination is read or the main screen is pushed.
 * Only the notifications route does extra work: it sends an analytics event before navigating.
 */
package com.zalsavel.feature.authorization.presentation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.zalsavel.app.atmsandoffices.AtmsAndOfficesNavigator
import com.zalsavel.app.call.OnlineCallNavigator
import com.zalsavel.app.exchangerates.ExchangeRatesNavigator
import com.zalsavel.app.fingerprint.FingerprintNavigator
import com.zalsavel.app.intro.IntroNavigator
import com.zalsavel.app.notifications.NotificationsHistoryNavigator
import com.zalsavel.app.registration.RegistrationNavigator
import com.zalsavel.legacy.app.analytics.notification.NotificationHistoryAnalyticsEventSender
import com.zalsavel.library.extensions.androidLazy
import javax.inject.Inject
import toothpick.Lazy

class AuthorizationNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val navController: Lazy<NavController>,
    private val fingerprintNavigator: FingerprintNavigator,
    private val atmsAndOfficesNavigator: AtmsAndOfficesNavigator,
    private val notificationsHistoryNavigator: NotificationsHistoryNavigator,
    private val onlineCallNavigator: OnlineCallNavigator,
    private val registrationNavigator: RegistrationNavigator,
    private val exchangeRatesNavigator: ExchangeRatesNavigator,
    private val notificationsAnalyticsSender: NotificationHistoryAnalyticsEventSender,
    private val introNavigator: IntroNavigator
) : AuthorizationNavigator {

    override fun exitApplication() {
        activity.finish()
    }

    override fun pushIntro() {
        introNavigator.pushIntroScreen()
    }

    /**
     * The value comes through the androidLazy delegate. If there is no destination or it has no
     * label, the safe call yields null, and toString turns that into the text "null" instead of
     * throwing.
     */
    override val currentScreen: String by androidLazy {
        navController.get().currentDestination?.label.toString()
    }

    override fun showFingerprintAuthenticationDialog(onSuccess: (String) -> Unit) {
        fingerprintNavigator
            .showAuthenticationDialog(
                fragment = activity.supportFragmentManager.fragments.first(),
                onSuccess = onSuccess,
                onError = {},
                onCancel = {}
            )
    }

    override fun hideFingerprintAuthenticationDialog() {
        fingerprintNavigator.hideAuthenticationDialog()
    }

    override fun pushMainScreen() {
        navController.get().navigate(AuthorizationFragmentDirections.productsAction())
    }

    override fun popToRegistration() {
        registrationNavigator.pushRegistrationScreen()
    }

    override fun pushOnlineCallScreen() {
        onlineCallNavigator.pushOnlineCallScreen()
    }

    override fun pushNotificationsScreen() {
        notificationsAnalyticsSender.screenOpenedFromUnauthorizedFlow()
        notificationsHistoryNavigator.pushNotificationsHistoryScreen()
    }

    override fun pushAtmsAndOfficesScreen() {
        atmsAndOfficesNavigator.pushAtmsAndOfficesRootScreen(false, null, false)
    }

    override fun pushExchangeRatesScreen() {
        exchangeRatesNavigator.pushExchangeRatesScreen()
    }
}
