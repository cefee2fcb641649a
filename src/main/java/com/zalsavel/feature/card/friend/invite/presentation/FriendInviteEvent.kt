/*
 * Screen events; the sole case asks to share the given invite URL.
 */
package com.zalsavel.feature.card.friend.invite.presentation

import com.zalsavel.base.presentation.viewmodel.Event

internal sealed class FriendInviteEvent : Event {

    data class ShareInviteUrl(val url: String) : FriendInviteEvent()
}
