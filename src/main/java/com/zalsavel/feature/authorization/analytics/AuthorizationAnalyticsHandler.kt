/*
 * Analytics callback the authorization feature calls when its useful button is clicked.
 */
package com.zalsavel.feature.authorization.analytics

interface AuthorizationAnalyticsHandler {

    fun buttonUsefulClicked()
}
