/*
 * A full-size, prop-less view shown in the Epoxy list while attachments load, so its model carries
 * no data.
 */
package com.zalsavel.feature.chat.presentation.attachment.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.chat.databinding.ItemAttachLoadingBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
internal class AttachmentLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // With attachToRoot the layout's views go straight into this FrameLayout, so the binding
        // is not kept.
        inflate<ItemAttachLoadingBinding>(attachToRoot = true)
    }

}
