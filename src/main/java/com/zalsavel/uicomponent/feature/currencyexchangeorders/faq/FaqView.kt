/*
 * Shows an expandable question and answer row as an Epoxy model view. A header click only forwards
 * to the toggleClick callback; the expanded flag itself arrives through setState. That call sets
 * both texts, then updates the arrow, the answer and the divider from the same flag.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders.faq

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.fade
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.uicomponent.databinding.ViewFaqBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class FaqView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The callback is read on each click rather than captured in init, so Epoxy can replace or
     * clear it later; when it is null, clicks do nothing.
     */
    @set:CallbackProp
    var toggleClick: (() -> Unit)? = null

    private val binding: ViewFaqBinding =
        inflate(ViewFaqBinding::class, LayoutInflater.from(getContext()), this, true)

    init {
        binding.containerHeader.setOnSingleClickListener { toggleClick?.invoke() }
    }

    @ModelProp
    fun setState(state: FaqViewState) {
        binding.textQuestion.text = state.question
        binding.textAnswer.text = state.answer
        binding.rotatableArrow.toggle(state.expanded)

        // The answer goes through fade, while the divider switches directly between VISIBLE and
        // GONE.
        binding.textAnswer.fade(state.expanded)
        binding.divider.visibility = if (state.expanded) VISIBLE else GONE
    }
}
