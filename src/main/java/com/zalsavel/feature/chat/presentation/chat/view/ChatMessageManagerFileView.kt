/*
 * Renders one file message with the sender's nick and avatar as a row in an Epoxy list, showing
 * the attached image from a local file path and the time. Each bind passes a ChatMessageItem to
 * setMessage. setMessage sets the image, then the time, then the profile, then the listeners, and
 * each step overwrites what a reused view held from an earlier item. Taps on the time or the
 * image, and long taps on the time, are forwarded through the nullable callback properties.
 */
package com.zalsavel.feature.chat.presentation.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.zalsavel.feature.chat.R
import com.zalsavel.feature.chat.data.CircularTransform
import com.zalsavel.feature.chat.databinding.ItemChatMessageManagerFileBinding
import com.zalsavel.feature.chat.presentation.chat.model.ChatMessageItem
import com.zalsavel.feature.chat.presentation.chat.model.Message
import com.zalsavel.feature.chat.presentation.util.ChatDateUtils
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.clearDrawables
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import java.io.File
import java.util.Date

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ChatMessageManagerFileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseChatMessageView(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var onMessageClickListener: ((ChatMessageItem) -> Unit)? = null

    @set:CallbackProp
    var onMessageLongClickListener: ((ChatMessageItem) -> Unit)? = null

    @set:CallbackProp
    var onImageClickListener: ((String) -> Unit)? = null

    private val binding: ItemChatMessageManagerFileBinding = inflate(
        ItemChatMessageManagerFileBinding::class,
        LayoutInflater.from(this.context),
        this,
        true,
    )

    private fun onItemLongClick(item: ChatMessageItem): Boolean {
        onMessageLongClickListener?.invoke(item)
        return true
    }

    private fun bindProfile(message: Message): ViewTarget<ImageView, *> = with(binding) {
        profile.textName.text = message.nick
        // The avatar shows the placeholder until it loads and is drawn through CircularTransform.
        profile.imageAvatar.loadImage(message.avatar) {
            placeholder(R.drawable.icon_logo_open_bank_40dp)
                .transform(CircularTransform())
        }
    }

    private fun setImage(path: String?): Unit = with(binding) {
        // With no path, any earlier load is cleared and imageMessage is left empty.
        if (path.isNullOrBlank()) {
            // Clearing through Glide cancels any pending load for this view, so a request started
            // for an earlier item cannot fill it later.
            Glide.with(imageMessage).clear(imageMessage)
            return
        }

        // The path is read as a local file. The placeholder shows until the image loads, and the
        // image is scaled with fitCenter.
        imageMessage.loadImage(File(path)) {
            placeholder(R.drawable.image_client_message_placeholder)
                .fitCenter()
        }
    }

    private fun setListeners(item: ChatMessageItem) = with(binding) {
        textMessageDate.setOnSingleClickListener { onMessageClickListener?.invoke(item) }
        // filePath is read at tap time, and when it is null the image callback is not called.
        imageMessage.setOnSingleClickListener { item.message.filePath?.let { onImageClickListener?.invoke(it) } }

        // Only the time text gets a long-click handler, and it returns true, so the press is
        // consumed even with no callback set.
        textMessageDate.setOnLongClickListener { onItemLongClick(item) }
    }

    private fun setTime(time: Date?) = with(binding.textMessageDate) {
        // With a null time, or a null formatting result, the text is cleared.
        text = time?.let { ChatDateUtils.DATE_TIME.format(it) }

        clearDrawables()
    }

    @ModelProp
    fun setMessage(item: ChatMessageItem) {
        setImage(item.message.filePath)
        setTime(item.message.time)
        bindProfile(item.message)
        setListeners(item)
    }
}
