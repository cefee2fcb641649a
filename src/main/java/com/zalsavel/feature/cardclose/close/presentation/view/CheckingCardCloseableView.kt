/*
 * A vertical layout that inflates the card-closeable check layout into itself. It is exposed as an
 * Epoxy model view that fills the width and wraps its height.
 */
package com.zalsavel.feature.cardclose.close.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.databinding.ViewCheckCardCloseableBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class CheckingCardCloseableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating with attach set to true makes the layout's views children of this
        // LinearLayout.
        inflate(ViewCheckCardCloseableBinding::class, LayoutInflater.from(this.context), this, true)
        orientation = VERTICAL
    }
}
