/*
 * Chat message views share this ConstraintLayout base, which applies fixed horizontal and vertical
 * padding when it is constructed and lets children draw outside the padded area.
 */
package com.zalsavel.feature.chat.presentation.chat.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalsavel.library.resources.extensions.dpToPx

abstract class BaseChatMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // With clipping off, children can draw into the padding band instead of being cut off at
        // its edge.
        clipToPadding = false
        val horizontalPadding = dpToPx(10)
        val verticalPadding = dpToPx(6)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }
}
