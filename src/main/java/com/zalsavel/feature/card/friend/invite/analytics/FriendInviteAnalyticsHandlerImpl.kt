/*
 * Turns friend invite screen actions into analytics events and sends them through Analytics. Card
 * types from the caller are translated through a fixed table before they go into the card viewed
 * and share click events.
 */
package com.zalsavel.feature.card.friend.invite.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.card.friend.invite.analytics.entity.CardViewedEvent
import com.zalsavel.feature.card.friend.invite.analytics.entity.MgmScreenViewedEvent
import com.zalsavel.feature.card.friend.invite.analytics.entity.ShareLinkClickEvent

import javax.inject.Inject

class FriendInviteAnalyticsHandlerImpl
@Inject constructor(private val analytics: Analytics) : FriendInviteAnalyticsHandler {

    private val cardTypeCodes: HashMap<String, String> = hashMapOf(
        "debitCard" to "debit_opencard",
        "creditCard" to "credit_opencard",
        "creditAllCard" to "credit_vsechtonado",
        "credit" to "credit_pil",
        "refin" to "credit_ref"
    )

    // Keys are matched exactly and unknown types give an empty string, not null: "debitCard" gives
    // "debit_opencard", but "DebitCard" gives "".
    private fun mapCardType(cardType: String): String = cardTypeCodes[cardType].orEmpty()

    override fun onCardViewed(currentCardType: String) {
        analytics.sendEvent(CardViewedEvent(mapCardType(currentCardType)))
    }

    override fun onMainScreenViewed() {
        analytics.sendEvent(MgmScreenViewedEvent())
    }

    override fun onShareClick(currentCardType: String) {
        analytics.sendEvent(ShareLinkClickEvent(mapCardType(currentCardType)))
    }
}
