/*
 * Renders one text message sent by the local user as a row in an Epoxy list. Epoxy builds a model
 * from this @ModelView class, and each bind passes a ChatMessageItem to setMessage. setMessage
 * sets the text, then the date or send state, then the "sent" label, then the click handlers.
 * Taps, link taps and long taps are not handled here: they are forwarded through the three
 * nullable callback properties, and the ?.invoke calls skip any that are unset. Because a view is
 * reused across items, each helper sets or clears what an earlier bind left behind.
 */
package com.zalsavel.feature.chat.presentation.chat.view

import android.content.Context
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.chat.R
import com.zalsavel.feature.chat.databinding.ItemChatMessageClientTextBinding
import com.zalsavel.feature.chat.presentation.chat.model.ChatMessageItem
import com.zalsavel.feature.chat.presentation.chat.model.MessageStatus
import com.zalsavel.feature.chat.presentation.util.ChatDateUtils
import com.zalsavel.feature.chat.presentation.util.ClickableLinkMovementMethod
import com.zalsavel.library.presentation.extensions.clearDrawables
import com.zalsavel.library.presentation.extensions.clearText
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setDrawables
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getDrawable
import java.util.Date

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ChatMessageClientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseChatMessageView(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var onMessageClickListener: ((ChatMessageItem) -> Unit)? = null

    @set:CallbackProp
    var onMessageLongClickListener: ((ChatMessageItem) -> Unit)? = null

    @set:CallbackProp
    var onLinkClickListener: ((String) -> Unit)? = null

    /**
     * Inflated and attached to this view during construction, so the child views exist before
     * Epoxy calls any setter.
     */
    private val binding: ItemChatMessageClientTextBinding = inflate(
        ItemChatMessageClientTextBinding::class,
        LayoutInflater.from(this.context),
        this,
        true,
    )

    private fun onItemLongClick(item: ChatMessageItem): Boolean {
        onMessageLongClickListener?.invoke(item)
        // Returning true consumes the long press even when no callback is set, so Android does not
        // also run a normal click when the finger lifts.
        return true
    }

    private fun updateStatus(status: MessageStatus, isLast: Boolean) = with(binding) {
        // The label shows only on the last item with NORMAL status. For example, isLast true with
        // ERROR hides it, and so does NORMAL with isLast false. The text is set on every bind,
        // whether or not the label is visible.
        textMessageStatus.isVisible = isLast && status == MessageStatus.NORMAL
        textMessageStatus.setText(R.string.chat_status_sent)
    }

    private fun updateDate(status: MessageStatus, date: Date?) = with(binding) {
        // ERROR shows only an error icon and no text. FOR_SENDING shows only the sending text and
        // no icon. Any other status shows the formatted time with no icon.
        when (status) {
            MessageStatus.ERROR -> {
                textMessageDate.clearText()
                textMessageDate.setDrawables(start = getDrawable(R.drawable.icon_chat_sending_error))
            }

            MessageStatus.FOR_SENDING -> {
                textMessageDate.setText(R.string.chat_status_sending)
                textMessageDate.clearDrawables()
            }

            else -> {
                // If the date is null or formatting gives null, the date text is left empty.
                textMessageDate.clearText()
                date?.let {
                    ChatDateUtils.DATE_TIME.format(it)?.let { time ->
                        textMessageDate.text = time
                    }
                }
                // setMessage calls setListeners after this, which attaches the single-click
                // handler to textMessageDate again.
                textMessageDate.setOnClickListener(null)
                textMessageDate.clearDrawables()
            }
        }
    }

    private fun setListeners(item: ChatMessageItem) = with(binding) {
        // The first lambda forwards a String to onLinkClickListener, and the second forwards this
        // item to onMessageClickListener. The item is captured when the lambdas are built, so they
        // are rebuilt on every setMessage.
        textMessage.movementMethod = ClickableLinkMovementMethod(
            { onLinkClickListener?.invoke(it) },
            { onMessageClickListener?.invoke(item) },
        )
        textMessageDate.setOnSingleClickListener { onMessageClickListener?.invoke(item) }

        // Both views share one long-click handler, so a long press on either one reports the same
        // item.
        listOf(textMessage, textMessageDate).forEach {
            it.setOnLongClickListener { onItemLongClick(item) }
        }
    }

    private fun setMessageText(message: String?) = with(binding.textMessage) {
        if (message.isNullOrBlank()) {
            clearText()
        } else {
            // Links take the same colors as the plain text.
            setLinkTextColor(textColors)
            text = message
            // This must run after the text is set, because it scans the current text and adds link
            // spans only for web URLs.
            Linkify.addLinks(this, Linkify.WEB_URLS)
        }
    }

    @ModelProp
    fun setMessage(item: ChatMessageItem) {
        setMessageText(item.message.text)
        updateDate(item.status, item.message.time)
        updateStatus(item.status, item.isLast)
        setListeners(item)
    }
}
