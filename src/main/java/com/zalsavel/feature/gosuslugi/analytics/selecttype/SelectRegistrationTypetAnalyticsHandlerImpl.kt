/*
 * Forwards each selection-screen callback to the injected Analytics as exactly one event, without
 * filtering or batching.
 */
package com.zalsavel.feature.gosuslugi.analytics.selecttype

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.gosuslugi.analytics.entity.SelectRegistrationTypeButtonClickedEvent
import com.zalsavel.feature.gosuslugi.analytics.entity.SelectRegistrationTypeOpenedEvent
import com.zalsavel.feature.gosuslugi.presentation.registration.entity.RegistrationType
import javax.inject.Inject

class SelectRegistrationTypetAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : SelectRegistrationTypeAnalyticsHandler {
    override fun onSelectRegistrationTypeOpened() {
        // The opened event is passed without being constructed, so the same instance is sent on
        // every open.
        analytics.sendEvent(SelectRegistrationTypeOpenedEvent)
    }

    override fun onSelectRegistrationTypeButtonClicked(registrationType: RegistrationType) {
        // A new event is built for each click and carries the chosen RegistrationType.
        analytics.sendEvent(SelectRegistrationTypeButtonClickedEvent(registrationType))
    }
}
