/*
 * Contract for reporting a completed phone registration to analytics.
 */
package com.zalsavel.feature.registration.byphone.analytics

interface RegistrationByPhoneAnalyticsHandler {

    fun onUserRegisteredByPhone()

}
