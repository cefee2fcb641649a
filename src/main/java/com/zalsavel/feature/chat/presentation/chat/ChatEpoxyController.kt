/*
 * Turns a list of chat items into Epoxy row models, one per item in list order, choosing the row
 * kind from each item's innerType. The four callbacks passed to the constructor are shared by
 * every message row. Text rows get the link callback and file rows get the image callback, while
 * both get click and long-click. Date and history-error headers take no callbacks. Each setData
 * call on the controller runs buildModels, which rebuilds the whole list so Epoxy can diff it by
 * model id.
 */
package com.zalsavel.feature.chat.presentation.chat

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.chat.presentation.chat.model.ChatMessageItem
import com.zalsavel.feature.chat.presentation.chat.model.MessageInnerType
import com.zalsavel.feature.chat.presentation.chat.view.ChatHeaderDateViewModel_
import com.zalsavel.feature.chat.presentation.chat.view.ChatHeaderHistoryErrorViewModel_
import com.zalsavel.feature.chat.presentation.chat.view.ChatMessageClientFileViewModel_
import com.zalsavel.feature.chat.presentation.chat.view.ChatMessageClientTextViewModel_
import com.zalsavel.feature.chat.presentation.chat.view.ChatMessageManagerFileViewModel_
import com.zalsavel.feature.chat.presentation.chat.view.ChatMessageManagerTextViewModel_

class ChatEpoxyController(
    private val onMessageClickListener: (ChatMessageItem) -> Unit,
    private val onMessageLongClickListener: (ChatMessageItem) -> Unit,
    private val onImageClickListener: (imageUrl: String) -> Unit,
    private val onLinkClickListener: (url: String) -> Unit
) : TypedEpoxyController<List<ChatMessageItem>>() {

    /**
     * An innerType outside the six handled values throws IllegalStateException, so one such item
     * stops the whole build instead of being skipped.
     */
    override fun buildModels(items: List<ChatMessageItem>) {
        items.forEach {
            when (it.innerType) {
                MessageInnerType.MANAGER_TEXT -> buildManagerText(it)
                MessageInnerType.CLIENT_TEXT -> buildClientText(it)
                MessageInnerType.MANAGER_FILE -> buildManagerFile(it)
                MessageInnerType.CLIENT_FILE -> buildClientFile(it)
                MessageInnerType.HEADER_DATE -> buildHeaderDate(it)
                MessageInnerType.HISTORY_ERROR -> buildHeaderHistoryError(it)
                else -> throw IllegalStateException("Unknown type")
            }
        }
    }

    private fun buildManagerText(item: ChatMessageItem) {
        // The id is a side prefix plus uniqueId, and Epoxy matches rows between builds by id. A
        // manager text and a manager file with the same uniqueId would get the same id, so
        // uniqueId has to be distinct across items.
        ChatMessageManagerTextViewModel_()
            .id("manager_message_${item.uniqueId}")
            .message(item)
            .onMessageClickListener(onMessageClickListener)
            .onMessageLongClickListener(onMessageLongClickListener)
            .onLinkClickListener(onLinkClickListener)
            .addTo(this)
    }

    private fun buildClientText(item: ChatMessageItem) {
        ChatMessageClientTextViewModel_()
            .id("client_message_${item.uniqueId}")
            .message(item)
            .onMessageClickListener(onMessageClickListener)
            .onMessageLongClickListener(onMessageLongClickListener)
            .onLinkClickListener(onLinkClickListener)
            .addTo(this)
    }

    private fun buildManagerFile(item: ChatMessageItem) {
        ChatMessageManagerFileViewModel_()
            .id("manager_message_${item.uniqueId}")
            .message(item)
            .onMessageClickListener(onMessageClickListener)
            .onMessageLongClickListener(onMessageLongClickListener)
            .onImageClickListener(onImageClickListener)
            .addTo(this)
    }

    private fun buildClientFile(item: ChatMessageItem) {
        ChatMessageClientFileViewModel_()
            .id("client_message_${item.uniqueId}")
            .message(item)
            .onMessageClickListener(onMessageClickListener)
            .onMessageLongClickListener(onMessageLongClickListener)
            .onImageClickListener(onImageClickListener)
            .addTo(this)
    }

    private fun buildHeaderDate(item: ChatMessageItem) {
        // Headers use item.id with no prefix, unlike message rows, so a header id must not equal
        // any message row id.
        ChatHeaderDateViewModel_()
            .id(item.id)
            .message(item)
            .addTo(this)
    }

    private fun buildHeaderHistoryError(item: ChatMessageItem) {
        // Only an id is set: the error row receives neither the item nor any listener.
        ChatHeaderHistoryErrorViewModel_()
            .id(item.id)
            .addTo(this)
    }
}
