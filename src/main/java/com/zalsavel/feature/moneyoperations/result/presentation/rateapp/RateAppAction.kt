/*
 * Closed set of user intents for the rate-app flow. RateAppViewModel.actionRequested routes each
 * intent to its own handler.
 */
package com.zalsavel.feature.moneyoperations.result.presentation.rateapp

internal sealed class RateAppAction {
    object RateAppRequested : RateAppAction()
    object LikeRequested : RateAppAction()
    object DislikeRequested : RateAppAction()
    object RateRequested : RateAppAction()
    object DoYouLikeRequested : RateAppAction()
    object WriteToEmailRequested : RateAppAction()
    object WriteToChatRequested : RateAppAction()
    object NeverAskAgainRequested : RateAppAction()
    object NotNowRequested : RateAppAction()
}
