/*
 * Identifies the user actions on the money-operation result screen that are reported to analytics.
 * Each event is a data-free singleton object, so callers pass the shared instance and receivers
 * match it by equality. The sender in this package maps each of the twelve events to one tracking
 * call.
 */
package com.zalsavel.feature.moneyoperations.refinace.analytics

/**
 * Being sealed, the subclasses declared here form the whole set of events the handler can receive.
 */
sealed class MoneyOperationResultAnalyticsEvent {

    object CreateTemplateRequested : MoneyOperationResultAnalyticsEvent()

    object CreateAutopaymentRequested : MoneyOperationResultAnalyticsEvent()

    object RepeatOperationOpened : MoneyOperationResultAnalyticsEvent()

    object LikeAppOpened : MoneyOperationResultAnalyticsEvent()

    object DislikeAppOpened : MoneyOperationResultAnalyticsEvent()

    object DoYouLikeAppOpened : MoneyOperationResultAnalyticsEvent()

    object AppProblemEmailOpened : MoneyOperationResultAnalyticsEvent()

    object RateAppOpened : MoneyOperationResultAnalyticsEvent()

    object RateAppSelectionOpened : MoneyOperationResultAnalyticsEvent()

    object AppProblemChatOpened : MoneyOperationResultAnalyticsEvent()

    object MoneyOperationCheckRequested : MoneyOperationResultAnalyticsEvent()

    object BackNavigationRequested : MoneyOperationResultAnalyticsEvent()
}
