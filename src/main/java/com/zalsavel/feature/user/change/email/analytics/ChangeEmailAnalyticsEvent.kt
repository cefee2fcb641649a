/*
 * Closed set of analytics events that the email change flow can report, with one case.
 */
package com.zalsavel.feature.user.change.email.analytics

sealed class ChangeEmailAnalyticsEvent {
    object EmailChanged : ChangeEmailAnalyticsEvent()
}
