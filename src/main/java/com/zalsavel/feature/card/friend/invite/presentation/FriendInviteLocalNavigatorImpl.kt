/*
 * Opens the more-info URL in a web view screen, titled with the same string resource as the invite
 * screen's toolbar.
 */
package com.zalsavel.feature.card.friend.invite.presentation

import com.zalsavel.app.webview.WebViewNavigator
import com.zalsavel.feature.card.friend.invite.R
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

internal class FriendInviteLocalNavigatorImpl @Inject constructor(
    private val webViewNavigator: WebViewNavigator,
    private val resourceReader: ResourceReader,
) : FriendInviteLocalNavigator {
    override fun pushMoreInfoScreen(url: String) {
        // The title is read through ResourceReader at call time, not passed in by the caller.
        webViewNavigator.pushWebViewScreen(
            url = url,
            title = resourceReader.getString(R.string.friend_invite_toolbar_title)
        )
    }
}
