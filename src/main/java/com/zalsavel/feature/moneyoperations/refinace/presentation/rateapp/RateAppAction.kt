/*
 * Defines the singleton user choices of the rate-app flow, which RateAppFragmentPart passes to
 * RateAppViewModel.actionRequested when an event arrives or a dialog button is tapped.
 */
package com.zalsavel.feature.moneyoperations.refinace.presentation.rateapp

sealed class RateAppAction {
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
