/*
 * Analytics events raised by the cards feature; only Clicked carries data, the credit-card flag.
 */
package com.zalsavel.feature.cards.analytics

sealed class CardsAnalyticsEvent {

    data class Clicked(val isCreditCard: Boolean) : CardsAnalyticsEvent()

    object OrderCardRequested : CardsAnalyticsEvent()

    object PayFromCardRequested : CardsAnalyticsEvent()

    object RefillCardRequested : CardsAnalyticsEvent()
}
