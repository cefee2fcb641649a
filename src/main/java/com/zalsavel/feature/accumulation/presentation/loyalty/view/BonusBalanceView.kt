/*
 * Custom layout that shows one balance line, declared as an Epoxy model view that matches the
 * parent width and wraps its height.
 */
package com.zalsavel.feature.accumulation.presentation.loyalty.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.accumulation.databinding.ViewBonusBalanceBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class BonusBalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Inflated binding is attached to this view as its root
    val binding: ViewBonusBalanceBinding =
        inflate(ViewBonusBalanceBinding::class, LayoutInflater.from(context), this, true)

    /**
     * Epoxy sets this as a text property. The getter reads the label back, so no separate copy of
     * the title is kept.
     */
    @set:TextProp
    var title: CharSequence?
        get() = binding.textBalance.text
        set(value) { binding.textBalance.text = value }
}
