/*
 * Analytics calls for the client-info confirmation flow: two screen views, one verification
 * failure, two button clicks.
 */
package com.zalsavel.feature.registration.remote.esia.analytics

interface ConfirmEsiaClientInfoAnalyticsHandler {
    fun onOpenConfirmPhoneScreen()
    fun onOpenChangePassportDataDialog()
    fun onConfirmationError(errorType: String, errorText: String)
    fun onUserClickedOrderCard()
    fun onUserClickedChangePassportData()
}
