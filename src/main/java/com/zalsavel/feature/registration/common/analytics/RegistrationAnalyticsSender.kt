/*
 * Implements the registration analytics hooks by passing most calls unchanged to the legacy
 * AnalyticsSender. The registration start hook is sent only as an AppsFlyer event through
 * Analytics, and the success hook is sent to both. The class keeps no state of its own beyond its
 * two injected senders.
 */
package com.zalsavel.feature.registration.common.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.analytics.api.entity.AppsFlyerEvent
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.app.analytics.Params
import javax.inject.Inject

/**
 * Отправитель аналитики для регистрации.
 */
class RegistrationAnalyticsSender @Inject constructor(
    private val analyticsSender: AnalyticsSender,
    private val analytics: Analytics
) : RegistrationAnalyticsHandler {

    override fun onOrderCardGoToShowcase(screen: String) =
        analyticsSender.onOrderCardGoToShowcase(screen)

    override fun onRegistrationEnterCardNumberInput(screen: String) =
        analyticsSender.onRegistrationEnterCardNumberInput(screen)

    override fun onRegistrationEnterCardNumberScan(screen: String) =
        analyticsSender.onRegistrationEnterCardNumberScan(screen)

    /**
     * The generic error hook is reported through the legacy sender's server-side card number error
     * method, so these errors are recorded as card number server errors.
     */
    override fun onRegistrationError(errorText: String?, screen: String) =
        analyticsSender.onRegistrationErrorCardNumberServer(errorText, screen)

    override fun onRegistrationErrorCardNumberLocal(errorText: String?, screen: String) =
        analyticsSender.onRegistrationErrorCardNumberLocal(errorText, screen)

    override fun onRegistrationErrorSmsCode(errorText: String?, screen: String) =
        analyticsSender.onRegistrationErrorSmsCode(errorText, screen)

    override fun onRegistrationGoToNext(screen: String) =
        analyticsSender.onRegistrationGoToNext(screen)

    /**
     * This hook skips the legacy sender: it sends only an AppsFlyer event named "registration",
     * with params that Params.create builds from the screen name.
     */
    override fun onRegistrationInit(screen: String) = analytics.sendEvent(
        AppsFlyerEvent(
            name = "registration",
            params = Params.create(screen).values
        )
    )

    /**
     * Sends the legacy success event first, then an AppsFlyer "user_registered" event built from
     * the same screen params; if the first call throws, the second is not sent.
     */
    override fun onRegistrationSuccess(screen: String) {
        analyticsSender.onRegistrationSuccess(screen)
        analytics.sendEvent(
            AppsFlyerEvent(
                name = "user_registered",
                params = Params.create(screen).values
            )
        )
    }

    override fun onRegistrationViewCreateAuthCode(screen: String) =
        analyticsSender.onRegistrationViewCreateAuthCode(screen)

    override fun onRegistrationViewRepeatAuthCode(screen: String) =
        analyticsSender.onRegistrationViewRepeatAuthCode(screen)

    override fun onRegistrationViewVerifySms(screen: String) =
        analyticsSender.onRegistrationViewVerifySms(screen)
}
