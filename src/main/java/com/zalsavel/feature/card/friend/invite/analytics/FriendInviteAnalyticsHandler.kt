/*
 * Declares the analytics callbacks for the friend invite screens; each sends the event named in
 * its comment.
 */
package com.zalsavel.feature.card.friend.invite.analytics

interface FriendInviteAnalyticsHandler {

    /** Класс MgmScreenViewedEvent */
    fun onMainScreenViewed()

    /** Класс ShareLinkClickEvent */
    fun onShareClick(currentCardType: String)

    /** Класс CardViewedEvent */
    fun onCardViewed(currentCardType: String)
}
