/*
 * Draws one currency row with a flag image and a text, both taken from resource ids in the state.
 * Epoxy builds the model from the annotations: setState binds the data and a click listener that
 * captures that state, and onClick is supplied separately as a callback prop. clearListener runs
 * when the view is recycled, so the listener from the previous bind does not outlive it.
 */
package com.zalsavel.design.kit.components.currency

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.design.kit.DesignKitComponent
import com.zalsavel.design.kit.databinding.ItemCurrencyBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@SoftDeprecated(message = "Устаревший компонент, нужно удалить и использовать вместо него TitleDescriptionView")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CurrencyView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attr, defStyle), DesignKitComponent {

    /**
     * Inflates the row layout and attaches it to this frame.
     */
    private val binding = ItemCurrencyBinding::class.inflate(LayoutInflater.from(this.context), this, true)

    @set:CallbackProp
    var onClick: ((CurrencyViewState) -> Unit)? = null

    @ModelProp
    fun setState(state: CurrencyViewState) = with(binding) {

        textCurrency.setText(state.descriptionRes)
        imageCurrency.setImageResource(state.flagRes)

        // Set again on every bind, so the listener always holds the current state.
        root.setOnSingleClickListener {
            // If onClick is null, the tap does nothing.
            onClick?.invoke(state)
        }
    }

    @OnViewRecycled
    fun clearListener() {
        // Removes the listener set in setState once Epoxy recycles this view.
        binding.root.setOnClickListener(null)
    }
}
