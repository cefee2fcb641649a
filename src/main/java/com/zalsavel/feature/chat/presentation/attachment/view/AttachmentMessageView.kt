/*
 * A full-size view that shows one line of text in an Epoxy list, with Epoxy calling setMessage on
 * bind to pass the model's text.
 */
package com.zalsavel.feature.chat.presentation.attachment.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.chat.databinding.ItemAttachErrorBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
internal class AttachmentMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated at construction, before Epoxy can call setMessage.
     */
    private val binding = inflate<ItemAttachErrorBinding>(attachToRoot = true)

    @TextProp
    fun setMessage(text: CharSequence) {
        binding.textMessage.text = text
    }

}
