/*
 * Vertical LinearLayout that inflates its reissue-info layout into itself and exposes the binding,
 * with one switch for the right-arrow image.
 */
package com.zalsavel.feature.card.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.zalsavel.feature.card.databinding.ViewCardReissueInfoBinding
import com.zalsavel.library.presentation.extensions.inflate

/**
 * Card reissue information component.
 */
class CardReissueInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view during construction; public so callers can fill the child
     * views directly.
     */
    val binding = ViewCardReissueInfoBinding::class.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        orientation = VERTICAL
    }

    /** Входящий праметр - визуальное отображение стрелки вправо */
    fun renderArrowRight(show: Boolean) {
        // isVisible switches between VISIBLE and GONE, so a hidden arrow frees its space.
        binding.imageArrowRight.isVisible = show
    }

}
