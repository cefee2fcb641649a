/*
 * A full-width, wrap-height Epoxy row that shows a chosen plan's amount, description and interest
 * rate, with a more-info button. setPlanInfo copies the state into the binding and sets the button
 * listener again on every bind. onMoreClick is read only when the button is clicked, so a callback
 * set after binding still applies.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.investment.databinding.ViewSelectedUkProductInfoBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SelectedUkProductInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflating with attach set to true makes the layout's views children of this FrameLayout.
     */
    private val binding = ViewSelectedUkProductInfoBinding::class.inflate(LayoutInflater.from(context), this, true)

    @set:CallbackProp
    var onMoreClick: (() -> Unit)? = null

    @ModelProp
    fun setPlanInfo(plan: SelectedUkProductInfoViewState) {
        with(binding) {
            textIncrease.text = plan.amount
            textDescription.text = plan.description
            textInterestRate.setText(plan.interestRate)
            // If onMoreClick is null when the button is clicked, the click does nothing.
            buttonMoreInfo.setOnClickListener(::onMoreClicked)
        }
    }

    private fun onMoreClicked(view: View) {
        onMoreClick?.invoke()
    }

    init {
        // With clipping off, child content may draw outside this view's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }
}
