/*
 * New-design variant of the exchange button row, built on FrameLayout. It exposes the same label
 * and click-callback props for Epoxy, and inflates its own layout when the view is constructed.
 */
package com.zalsavel.feature.exchangerates.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.exchangerates.databinding.ViewExchangeRateButtonNewDesignBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ExchangeRateButtonViewNewDesign @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewExchangeRateButtonNewDesignBinding

    init {
        val inflater = LayoutInflater.from(this.context)
        // Inflating with attach set to true makes this FrameLayout the parent of the button
        // layout.
        binding = inflate(ViewExchangeRateButtonNewDesignBinding::class, inflater, this, true)
    }

    /**
     * The getter reads the button text directly, so label always reflects what the button shows.
     */
    @set:TextProp
    var label: CharSequence?
        get() = binding.buttonExchange.text
        set(value) {
            binding.buttonExchange.text = value
        }

    @set:CallbackProp
    var exchangeClickListener: (() -> Unit)? = null
        set(value) {
            // Each assignment replaces the button's listener; the wrapper calls the value captured
            // at that moment, and does nothing when it is null.
            binding.buttonExchange.setOnSingleClickListener { value?.invoke() }
            field = value
        }

}
