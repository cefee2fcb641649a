/*
 * Lists the one-shot events sent to the chat view: new messages arrived, show actions for or copy
 * a message, send a report letter, and call the bank at a phone number.
 */
package com.zalsavel.feature.chat.presentation.chat

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.chat.presentation.chat.model.ChatMessageItem
import com.zalsavel.feature.domain.reportletter.entity.ReportLetter

sealed class ChatEvent : Event {
    object NewMessagesReceived : ChatEvent()
    class ShowMessageActions(val message: ChatMessageItem) : ChatEvent()
    class CopyMessage(val message: ChatMessageItem) : ChatEvent()
    data class SendReportToBank(val reportLetter: ReportLetter) : ChatEvent()
    data class CallBank(val phone: String) : ChatEvent()
}
