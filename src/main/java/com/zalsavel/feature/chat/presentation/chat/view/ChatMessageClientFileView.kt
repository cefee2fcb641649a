/*
 * Shows an image message sent by the client as an Epoxy model view. Epoxy supplies up to three
 * optional callbacks and calls setMessage. That method sets the image background, loads the local
 * file, fills in the date or sending state, shows the sent label on the last message and rebinds
 * the tap handlers to the current item. Each bind writes every part of the layout again, so
 * nothing shown depends on a previous item in a recycled view.
 */
package com.zalsavel.feature.chat.presentation.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.chat.R
import com.zalsavel.feature.chat.databinding.ItemChatMessageClientFileBinding
import com.zalsavel.feature.chat.presentation.chat.model.ChatMessageItem
import com.zalsavel.feature.chat.presentation.chat.model.MessageStatus
import com.zalsavel.feature.chat.presentation.util.ChatDateUtils
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.clearDrawables
import com.zalsavel.library.presentation.extensions.clearText
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setDrawables
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getDrawable
import java.io.File
import java.util.Date

@SuppressWarnings("TooManyFunctions")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class ChatMessageClientFileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseChatMessageView(context, attrs, defStyleAttr) {

    private val binding: ItemChatMessageClientFileBinding =
        ItemChatMessageClientFileBinding::class.inflate(LayoutInflater.from(this.context), this, true)

    /**
     * The callbacks are nullable and are invoked with safe calls, so an unset callback makes the
     * tap do nothing even though the listener is still installed.
     */
    @set:CallbackProp
    var onMessageClickListener: ((ChatMessageItem) -> Unit)? = null

    @set:CallbackProp
    var onMessageLongClickListener: ((ChatMessageItem) -> Unit)? = null

    /**
     * This callback receives the raw file path rather than the item, and only when that path is
     * non-null.
     */
    @set:CallbackProp
    var onImageClickListener: ((String) -> Unit)? = null

    @ModelProp
    fun setMessage(item: ChatMessageItem) {
        // Listeners are set last, on every bind, so their lambdas capture this item and not one
        // left over from an earlier bind.
        setImageBackground(item.status)
        setImage(item.message.filePath)
        updateDate(item.status, item.message.time)
        updateStatus(item.status, item.isLast)
        setListeners(item)
    }

    private fun setListeners(item: ChatMessageItem) {
        // Only the date text forwards taps as message clicks; taps on the image go to the image
        // callback.
        binding.textMessageDate.setOnSingleClickListener { onMessageClickListener?.invoke(item) }
        binding.imageMessage.setOnSingleClickListener {
            item.message.filePath?.let { path ->
                onImageClickListener?.invoke(path)
            }
        }
        binding.textMessageDate.setOnLongClickListener { view ->
            handleMessageLongClick(item, view)
        }
    }

    private fun updateStatus(status: MessageStatus, isLast: Boolean) {
        // The label shows only for the last message in NORMAL state. For example, isLast true with
        // FOR_SENDING hides it.
        binding.textMessageStatus.isVisible = isLast && status == MessageStatus.NORMAL
        binding.textMessageStatus.setText(R.string.chat_status_sent)
    }

    private fun updateDate(status: MessageStatus, date: Date?) {
        // FOR_SENDING shows a loading string, ERROR replaces the text with an error icon, and
        // every other status shows the formatted time with no icon.
        when (status) {
            MessageStatus.FOR_SENDING -> {
                binding.textMessageDate.setText(R.string.chat_status_loading)
                binding.textMessageDate.clearDrawables()
            }

            MessageStatus.ERROR -> {
                binding.textMessageDate.clearText()
                binding.textMessageDate.setDrawables(
                    getDrawable(R.drawable.icon_chat_sending_error),
                )
            }

            else -> {
                // The date text is written when a time exists, and cleared otherwise.
                date?.let { ChatDateUtils.DATE_TIME.format(it) }?.let { text ->
                    binding.textMessageDate.text = text
                } ?: binding.textMessageDate.clearText()
                // This clears the date text's click listener. setMessage calls setListeners after
                // updateDate, so the handlers set there come after this reset.
                binding.textMessageDate.setOnClickListener(null)
                binding.textMessageDate.clearDrawables()
            }
        }
    }

    private fun setImage(path: String?) {
        // A null or blank path clears the image and skips loading altogether.
        if (path.isNullOrBlank()) {
            binding.imageMessage.setImageDrawable(null)
            return
        }
        // The file is loaded from its local path with a placeholder drawable requested and
        // fitCenter scaling.
        binding.imageMessage.loadImage(File(path)) {
            placeholder(R.drawable.image_client_message_placeholder)
                .fitCenter()
        }
    }

    private fun setImageBackground(status: MessageStatus) {
        // Only FOR_SENDING gets the loading background; every other status uses the regular client
        // background.
        val backgroundRes = when (status) {
            MessageStatus.FOR_SENDING -> R.drawable.background_chat_message_client_loading
            else -> R.drawable.background_chat_message_client
        }
        binding.imageMessage.setBackgroundResource(backgroundRes)
    }

    private fun handleMessageLongClick(item: ChatMessageItem, view: View): Boolean {
        onMessageLongClickListener?.invoke(item)
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // click for the same press.
        return true
    }
}
