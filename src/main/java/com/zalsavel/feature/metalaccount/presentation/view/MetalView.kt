/*
 * Shows a metal account's amount and weight on a theme-colored background, with a buy and a sell
 * button below. Epoxy builds it as a row that matches the parent's width and wraps its content's
 * height. Each setState call writes the text and color, empties the button container and inflates
 * a fresh two-button row. The buttons read onBuyClick and onSellClick only when clicked, so
 * callbacks set after setState still take effect.
 */
package com.zalsavel.feature.metalaccount.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.metalaccount.R
import com.zalsavel.feature.metalaccount.databinding.ViewMetalBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.databinding.ViewBankProductTwoButtonsBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MetalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout at construction, so every child view exists before any
     * setter runs.
     */
    val binding: ViewMetalBinding =
        inflate(ViewMetalBinding::class, LayoutInflater.from(this.context), this, true)

    /**
     * When this is null, a tap on the buy button does nothing.
     */
    @set:CallbackProp
    var onBuyClick: (() -> Unit)? = null

    @set:CallbackProp
    var onSellClick: (() -> Unit)? = null

    private fun setupButtons(buyValue: String, sellValue: String) {
        binding.containerBankProductButtons.apply {
            // This attaches a new button row to the container on every call, so callers must clear
            // the container first or rows pile up.
            inflate(ViewBankProductTwoButtonsBinding::class, LayoutInflater.from(context), this, true).apply {
                buttonTwoButtonViewOne.text = buyValue
                buttonTwoButtonViewOne.setOnSingleClickListener { onBuyClick?.invoke() }
                buttonTwoButtonViewTwo.text = sellValue
                buttonTwoButtonViewTwo.setOnSingleClickListener { onSellClick?.invoke() }
            }
        }
    }

    private fun bindDefaultButtons() {
        setupButtons(
            getString(R.string.metal_account_button_buy),
            getString(R.string.metal_account_button_sell)
        )
    }

    @ModelProp
    fun setState(state: MetalViewState) = with(binding) {
        textAmount.text = state.amount
        textWeight.text = state.weight
        // The color is looked up from the attribute in this view's theme, so the same state can
        // render differently under another theme.
        root.setBackgroundColor(this@MetalView.requireColorFromAttr(state.colorAttrRes))
        // This clears the previous bind's button row before a new one is inflated, so reused views
        // keep a single row.
        containerBankProductButtons.removeAllViews()

        bindDefaultButtons()
    }

}
