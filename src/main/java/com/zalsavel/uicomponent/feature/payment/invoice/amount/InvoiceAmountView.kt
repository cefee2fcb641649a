/*
 * Vertical layout used as an Epoxy model view that inflates its binding once and redraws
 * everything from one InvoiceAmountViewState passed to setState. setState writes the formatted
 * amount, passes the discount text to textDueDate through setNonNullOrHide, then hands error
 * display to StateRenderer, which works on the same binding.
 */
package com.zalsavel.uicomponent.feature.payment.invoice.amount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewInvoiceAmountBinding

/**
 * A view that renders an invoice amount, its discount text and an optional error.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class InvoiceAmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this view.
     * It must come before stateRenderer, because property initialisers run in declaration order.
     */
    private val binding: ViewInvoiceAmountBinding =
        ViewInvoiceAmountBinding::class.inflate(LayoutInflater.from(this.context), this, true)
    private val stateRenderer = StateRenderer(binding)

    init {
        orientation = VERTICAL
    }

    private fun renderAmount(money: Money) {
        binding.textAmount.text = money.format()
    }

    private fun renderDiscountText(text: String?) {
        binding.textDueDate.setNonNullOrHide(text)
    }

    @ModelProp
    fun setState(state: InvoiceAmountViewState?) {
        // A null state returns early, so whatever amount, discount and error were drawn before
        // stay on screen.
        state ?: return
        renderAmount(state.amount)
        renderDiscountText(state.discountText)
        stateRenderer.renderState(state)
    }

    private class StateRenderer(
        private val binding: ViewInvoiceAmountBinding
    ) {
        fun renderState(state: InvoiceAmountViewState) {
            // The error line is visible only for the Error style. Default hides it without
            // clearing its old text.
            binding.textError.isVisible = state.style is InvoiceAmountViewState.Style.Error
            when (val style = state.style) {
                InvoiceAmountViewState.Style.Default -> Unit
                is InvoiceAmountViewState.Style.Error -> {
                    when {
                        // A null or blank message, such as Error() or Error("  "), falls back to
                        // the default validation error string resource.
                        style.message.isNullOrBlank() -> {
                            binding.textError.setText(R.string.payment_scheme_validation_default_error)
                        }
                        else -> {
                            binding.textError.text = style.message
                        }
                    }
                }
            }
        }
    }
}
