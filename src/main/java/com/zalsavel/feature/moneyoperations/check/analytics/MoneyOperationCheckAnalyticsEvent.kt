/*
 * Closed set of check actions, so type matches on it stay exhaustive.
 */
package com.zalsavel.feature.moneyoperations.check.analytics

sealed class MoneyOperationCheckAnalyticsEvent {

    object SendCheckRequested: MoneyOperationCheckAnalyticsEvent()

    object SaveCheckRequested: MoneyOperationCheckAnalyticsEvent()

}
