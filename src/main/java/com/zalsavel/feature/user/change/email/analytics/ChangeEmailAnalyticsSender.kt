/*
 * Turns each email change analytics event into a call on the shared event sender.
 */
package com.zalsavel.feature.user.change.email.analytics

import com.zalsavel.legacy.app.analytics.user.ChangeEmailEventSender

import javax.inject.Inject

class ChangeEmailAnalyticsSender @Inject constructor(
    private val eventSender: ChangeEmailEventSender
) : ChangeEmailAnalyticsHandler {
    override fun invoke(event: ChangeEmailAnalyticsEvent) {
        when (event) {
            // EmailChanged is the only case, and it forwards to emailChanged() with no payload.
            ChangeEmailAnalyticsEvent.EmailChanged -> {
                eventSender.emailChanged()
            }
        }
    }
}
