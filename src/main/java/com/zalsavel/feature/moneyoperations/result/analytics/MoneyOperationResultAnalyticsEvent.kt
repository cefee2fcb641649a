/*
 * Enumerates, as singleton objects with no payload, the user actions on the money operation result
 * screen that get reported to analytics. Because the class is sealed, every subtype is declared
 * here, so a when over the type can cover all cases without an else branch.
 */
package com.zalsavel.feature.moneyoperations.result.analytics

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
}
