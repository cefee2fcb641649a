/*
 * Turns the view model's subscription-intro-shown request into a callback with no arguments.
 */
package com.zalsavel.feature.history.list.presentation

internal class SetSubscriptionIntroShown(private val receiver: HistoryViewModel) : () -> Unit {
    override fun invoke() = receiver.setSubscriptionIntroShownRequested()
}
