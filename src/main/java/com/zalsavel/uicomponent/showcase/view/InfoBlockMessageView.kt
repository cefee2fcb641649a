package com.zalsavel.uicomponent.showcase.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setTextWithHtmlLinks
import com.zalsavel.uicomponent.databinding.ViewInfoBlockMessageBinding

/**
 * The message of a card's info block. Its HTML links report their address to onLinkClick, which
 * is read when a link is tapped.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class InfoBlockMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = inflate<ViewInfoBlockMessageBinding>(attachToRoot = true)

    @set:CallbackProp
    var onLinkClick: ((String) -> Unit)? = null

    @ModelProp
    fun setMessage(message: String?) {
        binding.textMessage.setTextWithHtmlLinks(message.orEmpty()) { link -> onLinkClick?.invoke(link) }
    }
}
