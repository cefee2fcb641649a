/*
 * Shows one text message from the manager side of a chat as an Epoxy row: setMessage fills in the
 * message text, the time, the sender's nick and avatar, and the click handlers from a single
 * ChatMessageItem. The three callbacks are separate Epoxy props, and the handlers read them only
 * when a tap happens, so callbacks set after setMessage still take effect. Each bind clears what
 * it does not overwrite, so a recycled view does not keep the previous message's time or text.
 */
package com.zalsavel.feature.chat.presentation.chat.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.ViewTarget
import com.zalsavel.feature.chat.R
import com.zalsavel.feature.chat.data.CircularTransform
import com.zalsavel.feature.chat.databinding.ItemChatMessageManagerTextBinding
import com.zalsavel.feature.chat.presentation.chat.model.ChatMessageItem
import com.zalsavel.feature.chat.presentation.chat.model.Message
import com.zalsavel.feature.chat.presentation.util.ChatDateUtils
import com.zalsavel.feature.chat.presentation.util.ClickableLinkMovementMethod
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.clearDrawables
import com.zalsavel.library.presentation.extensions.clearText
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import java.util.Date

/**
 * Epoxy sizes the row to the parent's width and to its content's height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ChatMessageManagerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseChatMessageView(context, attrs, defStyleAttr) {

    var onMessageClickListener: ((ChatMessageItem) -> Unit)? = null
        @CallbackProp set

    var onMessageLongClickListener: ((ChatMessageItem) -> Unit)? = null
        @CallbackProp set

    var onLinkClickListener: ((String) -> Unit)? = null
        @CallbackProp set

    /**
     * One shared set of Glide options for every avatar: a placeholder while the image loads and a
     * circular crop.
     */
    private object AvatarRequestOptions : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
        override fun invoke(request: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
            return request
                .placeholder(R.drawable.icon_logo_open_bank_40dp)
                .transform(CircularTransform())
        }
    }

    /**
     * Attaching to this makes the inflated layout the view's only content, so the binding's views
     * are this row's children.
     */
    private val binding = ItemChatMessageManagerTextBinding::class
        .inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setMessage(item: ChatMessageItem) {
        setMessageText(item.message.text)
        setTime(item.message.time)
        loadAvatar(item.message)
        setListeners(item)
    }

    private fun loadAvatar(message: Message): ViewTarget<ImageView, *> {
        binding.profile.textName.text = message.nick
        return binding.profile.imageAvatar
            .loadImage(message.avatar, AvatarRequestOptions)
    }

    private fun setMessageText(message: String?) {
        val textMessage = binding.textMessage
        when {
            // Null or blank text leaves the view empty with no links.
            message.isNullOrBlank() -> textMessage.clearText()
            else -> {
                // Links get the same colors as the body text, so URLs are not set apart by color.
                textMessage.setLinkTextColor(textMessage.textColors)
                textMessage.text = message
                // Runs after the text is set because Linkify scans the current text; only web URLs
                // become links.
                Linkify.addLinks(textMessage, Linkify.WEB_URLS)
            }
        }
    }

    private fun setTime(time: Date?) {
        with(binding) {
            // Cleared first so a recycled row never shows the previous message's time.
            textMessageDate.clearText()
            time?.let {
                // The text is set only when time is non-null and formats to non-null. Otherwise
                // textMessageDate stays cleared.
                ChatDateUtils.DATE_TIME.format(it)?.let { formattedTime -> textMessageDate.text = formattedTime }
            }
            textMessageDate.clearDrawables()
        }
    }

    private fun setListeners(item: ChatMessageItem) {
        with(binding) {
            // The first lambda receives a URL string and forwards it to onLinkClickListener, and
            // the second forwards the item to onMessageClickListener.
            textMessage.movementMethod =
                ClickableLinkMovementMethod(
                    { url -> onLinkClickListener?.invoke(url) },
                    { onMessageClickListener?.invoke(item) }
                )

            textMessageDate.setOnSingleClickListener { onMessageClickListener?.invoke(item) }

            // Long presses on the text and on the date both reach the same handler.
            listOf(textMessage, textMessageDate).forEach { view ->
                view.setOnLongClickListener { handleLongClick(item) }
            }
        }
    }

    // Always consumes the long click, whether or not a listener is set.
    private fun handleLongClick(item: ChatMessageItem): Boolean {
        onMessageLongClickListener?.invoke(item)
        return true
    }
}
