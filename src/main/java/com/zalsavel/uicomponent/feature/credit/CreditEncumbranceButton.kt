/*
 * Inflates its button layout into itself at construction and forwards a tap callback to the caller
 * through the single-click helper.
 */
package com.zalsavel.uicomponent.feature.credit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.uicomponent.databinding.ViewCreditEncumbranceButtonBinding

/**
 * View-кнопка обременений по кредиту.
 */
class CreditEncumbranceButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Runs once in the constructor, with this view as the parent, so the layout's children
        // exist before any listener is set.
        inflate(
            ViewCreditEncumbranceButtonBinding::class,
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Registers the listener on this whole FrameLayout rather than on an inner child view.
     */
    fun setEncumbranceClickListener(listener: () -> Unit) {
        setOnSingleClickListener(listener)
    }
}
