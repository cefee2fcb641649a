/*
 * A vertical LinearLayout that inflates the card expiry alert layout into itself. It exposes the
 * binding for filling in content and one toggle for the right arrow icon.
 */
package com.zalsavel.feature.card.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.zalsavel.feature.card.databinding.ViewCardExpiryAlertBinding
import com.zalsavel.library.presentation.extensions.inflate

/**
 * Окно "пора обновить карту".
 */
class CardExpiryAlert @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: ViewCardExpiryAlertBinding =
        inflate(ViewCardExpiryAlertBinding::class, LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }

    /**
     * Passing false hides the arrow with GONE, which removes its space from the layout, and
     * passing true shows it again.
     */
    fun renderArrowRight(show: Boolean) {
        binding.imageArrowRight.isVisible = show
    }
}
