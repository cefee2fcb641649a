/*
 * Builds and shows the chat screen's bottom-sheet action menus as ChatFragment extensions. One
 * menu offers copying or opening a tapped link, and the other offers resending or removing a
 * message. Each button hands the captured link or message back to the caller's lambda, so the
 * fragment decides what each action does.
 */
package com.zalsavel.feature.chat.presentation.chat

import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.feature.chat.R
import com.zalsavel.feature.chat.presentation.chat.model.ChatMessageItem

fun ChatFragment.showLinkActionsDialog(
    link: String,
    onCopyClick: (String) -> Unit,
    onOpenClick: (String) -> Unit
) {
    val dialogFragment = createBottomSheetDialog {
        positiveButton(text = R.string.chat_action_copy_link, icon = R.drawable.icon_chat_copy) {
            onCopyClick(link)
        }
        positiveButton(text = R.string.chat_action_open_link, icon = R.drawable.icon_chat_open_link) {
            onOpenClick(link)
        }
    }

    // The sheet is shown through the parent fragment manager, and both menus use this same tag.
    dialogFragment.show(parentFragmentManager, "ActionDialog")
}

fun ChatFragment.showMessageActionsDialog(
    message: ChatMessageItem,
    onResendClick: (ChatMessageItem) -> Unit,
    onRemoveClick: (ChatMessageItem) -> Unit
) {
    val dialogFragment = createBottomSheetDialog {
        positiveButton(text = R.string.chat_action_message_try_send, icon = R.drawable.icon_chat_reload) {
            onResendClick(message)
        }
        negativeButton(text = R.string.chat_action_message_remove, icon = R.drawable.icon_chat_delete) {
            onRemoveClick(message)
        }
    }

    dialogFragment.show(parentFragmentManager, "ActionDialog")
}
