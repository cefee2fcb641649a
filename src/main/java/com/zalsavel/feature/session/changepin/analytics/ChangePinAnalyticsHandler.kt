/*
 * Declares the one callback that is reported when a user's PIN changes.
 */
package com.zalsavel.feature.session.changepin.analytics

interface ChangePinAnalyticsHandler {

    fun onPinChanged()
}
