/*
 * Analytics events of the unauthorised transfer screen. Only the sum increase event carries data,
 * its amount, so the others are singleton objects.
 */
package com.zalsavel.feature.transferunauth.analytics

sealed class TransferUnauthAnalyticsEvent {

    object TransferButtonClicked : TransferUnauthAnalyticsEvent()

    object TransferScreenViewed : TransferUnauthAnalyticsEvent()

    data class IncreaseTransferSumButtonClicked(val amount: Long) : TransferUnauthAnalyticsEvent()

    object TransferConfirmed : TransferUnauthAnalyticsEvent()
}
