/*
 * Declares opening chat, choosing bottom navigation visibility and an optional pop-up-to
 * destination id.
 */
package com.zalsavel.app.chat

interface ChatNavigator {
    fun pushChatScreen(showBottomNavigation: Boolean, popUpToDestinationId: Int? = null)
}
