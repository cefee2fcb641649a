/*
 * Implements the analytics contract by sending one Amplitude event per callback through the
 * injected Analytics service. The outcome callbacks send shared singleton events. The two
 * type-dependent callbacks build a new data-class event on each call, so the event name or the
 * screen parameter follows the given registration type. The class keeps no state of its own, so
 * its calls need no particular order.
 */
package com.zalsavel.feature.gosuslugi.analytics.esia

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.gosuslugi.analytics.entity.ConfirmationFailedEvent
import com.zalsavel.feature.gosuslugi.analytics.entity.ConfirmationSuccessfulEvent
import com.zalsavel.feature.gosuslugi.analytics.entity.EsiaAccountOpenedEvent
import com.zalsavel.feature.gosuslugi.analytics.entity.RegistrationFailedEventEvent
import com.zalsavel.feature.gosuslugi.analytics.entity.RegistrationSuccessfulEvent
import com.zalsavel.feature.gosuslugi.analytics.entity.SnilsInfoButtonClickedEvent
import com.zalsavel.feature.gosuslugi.presentation.registration.entity.RegistrationType
import javax.inject.Inject

internal class EsiaAccountAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : EsiaAccountAnalyticsHandler {
    /**
     * The event itself picks the registration or the confirmation screen name from the type.
     */
    override fun onEsiaAccountOpened(registrationType: RegistrationType) {
        analytics.sendEvent(EsiaAccountOpenedEvent(registrationType))
    }

    override fun onRegistrationSuccessful() {
        analytics.sendEvent(RegistrationSuccessfulEvent)
    }

    override fun onRegistrationFailed() {
        analytics.sendEvent(RegistrationFailedEventEvent)
    }

    override fun onConfirmationSuccessful() {
        analytics.sendEvent(ConfirmationSuccessfulEvent)
    }

    override fun onConfirmationFailed() {
        analytics.sendEvent(ConfirmationFailedEvent)
    }

    override fun onSnilsInfoButtonClicked(registrationType: RegistrationType) {
        analytics.sendEvent(SnilsInfoButtonClickedEvent(registrationType))
    }
}
