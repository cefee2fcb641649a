/*
 * Row view for Epoxy holding one exchange button whose text and click callback arrive as model
 * props. The layout is inflated into this LinearLayout when the view is constructed.
 */
package com.zalsavel.feature.exchangerates.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.exchangerates.databinding.ViewExchangeRateButtonBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ExchangeRateButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewExchangeRateButtonBinding

    init {
        val inflater = LayoutInflater.from(this.context)
        // Attaches the inflated layout to this view, so the binding exists before any prop setter
        // runs.
        binding = inflate(ViewExchangeRateButtonBinding::class, inflater, this, true)
    }

    /**
     * No backing field: the text lives only in the button, so reading label returns what the
     * button shows.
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
            // A null value still installs a listener, one whose invoke does nothing, rather than
            // removing it.
            binding.buttonExchange.setOnSingleClickListener { value?.invoke() }
            field = value
        }

}
