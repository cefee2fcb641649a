package com.zalsavel.feature.card.friend.invite.presentation

/**
 * Navigation from the invite screen to its info page.
 */
internal interface FriendInviteLocalNavigator {

    /**
     * Opens the more info page at [url] in a web view screen.
     */
    fun pushMoreInfoScreen(url: String)
}
