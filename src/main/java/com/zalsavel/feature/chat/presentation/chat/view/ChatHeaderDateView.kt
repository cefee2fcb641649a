/*
 * Draws the day header shown above chat messages as an Epoxy model view. Epoxy passes the message
 * item to setMessage, which turns the message time into a label and writes it into the inflated
 * layout.
 */
package com.zalsavel.feature.chat.presentation.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.chat.R
import com.zalsavel.feature.chat.databinding.ItemChatHeaderDateBinding
import com.zalsavel.feature.chat.presentation.chat.model.ChatMessageItem
import com.zalsavel.feature.chat.presentation.util.ChatDateUtils
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class ChatHeaderDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated once per view and attached to it, so each rebind only updates the
     * existing text.
     */
    private val binding: ItemChatHeaderDateBinding =
        ItemChatHeaderDateBinding::class.inflate(LayoutInflater.from(this.context), this, true)

    @ModelProp
    fun setMessage(item: ChatMessageItem) {
        val date = item.message.time
        // The branches are checked in order. A missing time gives an empty header, today and
        // yesterday use fixed string resources, and any other date goes to the DATE_HEADER
        // formatter.
        binding.textDate.text = when {
            date == null -> ""
            ChatDateUtils.isToday(date) -> getString(R.string.chat_header_today)
            ChatDateUtils.isYesterday(date) -> getString(R.string.chat_header_yesterday)
            else -> ChatDateUtils.DATE_HEADER.format(date)
        }
    }
}
