/*
 * Epoxy-driven card that shows the selected plan's amount, its description and an optional premium
 * note, with a more-info button. The layout is inflated once and attached in init. setPlanInfo
 * then fills in the text and wires the button to whatever onMoreClick holds.
 */
package com.zalsavel.uicomponent.feature.accumulation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.databinding.ViewSelectedPlanInfoBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SelectedAccumulationPlanInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {

    @set:CallbackProp
    var onMoreClick: (() -> Unit)? = null

    private val binding: ViewSelectedPlanInfoBinding

    init {
        binding = inflate(ViewSelectedPlanInfoBinding::class, LayoutInflater.from(context), this, true)
        clipChildren = false
        clipToPadding = false
    }

    @ModelProp
    fun setPlanInfo(plan: SelectedAccumulationPlanInfoState) {
        with(binding) {
            textIncrease.text = plan.amount
            textDescription.text = plan.description
            // The listener reads onMoreClick at click time, so a callback set after setPlanInfo is
            // still used.
            buttonMoreInfo.setOnClickListener { onMoreClick?.invoke() }
            textPremiumSumDescription.text = plan.premiumSumDescription
            // Hidden when the note is null, empty or only whitespace.
            textPremiumSumDescription.isVisible =
                plan.premiumSumDescription.isNullOrBlank().not()
        }
    }
}
