/*
 * Provides a static Epoxy header row for a chat history error. It has no model props, so
 * everything it shows comes from the inflated layout.
 */
package com.zalsavel.feature.chat.presentation.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.chat.databinding.ItemChatHeaderHistoryErrorBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class ChatHeaderHistoryErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // The binding is not kept because nothing is ever rebound; inflating with attach set to
        // true adds the layout as this view's child.
        ItemChatHeaderHistoryErrorBinding::class.inflate(
            LayoutInflater.from(this.context),
            this,
            true,
        )
    }
}
