/*
 * Turns loyalty guide screen actions into analytics events, each sent once through the injected
 * Analytics. A click maps the item's numeric id to a fixed item type and sends an item-clicked
 * event, while opening the screen sends a parameterless opened event. The class holds no state, so
 * calls can come in any order.
 */
package com.zalsavel.feature.loyalty.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.loyalty.analytics.entities.LoyaltyGuideItemClickedEvent
import com.zalsavel.feature.loyalty.analytics.entities.LoyaltyGuideItemClickedEvent.GuideItemType.*
import com.zalsavel.feature.loyalty.analytics.entities.LoyaltyGuideOpenedEvent
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyGuideViewState

import javax.inject.Inject

class LoyaltyGuideAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : LoyaltyGuideAnalyticsHandler {

    /**
     * Ids 1 to 15 map one-to-one onto item types; any other id, including 0 or a negative value,
     * becomes UNKNOWN. For example, id 7 gives MAX_CASHBACK, which is reported as "max_cashback".
     */
    private fun mapGuideItemType(id: Int): LoyaltyGuideItemClickedEvent.GuideItemType {
        return when (id) {
            1 -> HOW_TO_GET_CASHBACK
            2 -> HOW_CASHBACK_ACCRUED
            3 -> CASHBACK_FOR_PURCHASE
            4 -> CASHBACK_RATE_CALCULATED
            5 -> CASHBACK_FOR_PREMIUM
            6 -> CASHBACK_FOR_PRIVATE
            7 -> MAX_CASHBACK
            8 -> CASES_WITHOUT_CASHBACK
            9 -> RESTRICTIONS_PURCHASES
            10 -> PARTNERS_CASHBACK
            11 -> HOW_TO_GET_PARTNERS_CASHBACK
            12 -> HOW_ACCRUED_PARTNERS_CASHBACK
            13 -> SEE_ACCRUED_PARTNERS_CASHBACK
            14 -> SPEND_BONUS
            15 -> HOW_OFTEN_CHANGE_CATEGORY
            else -> UNKNOWN
        }
    }

    /**
     * Only the guide's id is read; the rest of the view state plays no part in the event.
     */
    override fun onLoyaltyGuideItemClicked(guide: LoyaltyGuideViewState) {
        analytics.sendEvent(
            LoyaltyGuideItemClickedEvent(
                type = mapGuideItemType(guide.id)
            )
        )
    }

    override fun onLoyaltyGuideOpened() {
        analytics.sendEvent(LoyaltyGuideOpenedEvent())
    }
}
