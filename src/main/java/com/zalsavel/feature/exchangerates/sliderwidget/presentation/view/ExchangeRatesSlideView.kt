/*
 * Epoxy slide view that shows RUR-to-USD and RUR-to-EUR rates in a nested Epoxy list and exposes
 * two click callbacks. Its view binding and nested controller are created as properties when the
 * view is constructed, and the init block then links them. After that, setExchangeRates filters
 * each rate list it receives and passes the result to the controller. The two callback setters
 * attach the click handlers to the views in the binding.
 */
package com.zalsavel.feature.exchangerates.sliderwidget.presentation.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.exchangerates.databinding.ViewExchangeRatesSlideBinding
import com.zalsavel.feature.exchangerates.sliderwidget.presentation.ExchangeRatesSlideEpoxyController
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class ExchangeRatesSlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated straight into this view because attachToRoot is true. It must be
     * declared above the init block, since property initializers run in declaration order and init
     * reads binding.
     */
    private val binding = inflate(
        ViewExchangeRatesSlideBinding::class,
        LayoutInflater.from(getContext()),
        this,
        true
    )

    /**
     * Each view instance owns its own nested controller, so every slide renders its rates on its
     * own.
     */
    private val controller = ExchangeRatesSlideEpoxyController()

    init {
        binding.content.setController(controller)

        binding.exchangeRates.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        // This replaces any padding from XML or a style: top becomes 16 dp and the left, right and
        // bottom sides become 0.
        setPadding(0, dpToPx(16), 0, 0)
    }

    @ModelProp
    fun setExchangeRates(exchangeRates: List<ExchangeRate>) {
        // Each new list replaces the controller's data. An empty list, or one with no matching
        // pairs, gives the controller an empty list.
        controller.setData(
            exchangeRates
                .filter {
                    // Only rates from RUR to USD or EUR are kept, in their original order. For
                    // example, RUR→USD and RUR→EUR pass, while USD→RUR and USD→EUR are dropped.
                    it.inputCurrency == Money.Currency.RUR
                            &&
                            listOf(
                                Money.Currency.USD,
                                Money.Currency.EUR
                            ).contains(it.outputCurrency)
                }
        )
    }

    @CallbackProp
    fun setOnExchangeMoneyClick(listener: (() -> Unit)?) {
        // The listener, which may be null, is stored on the exchange-money component, and that
        // component decides when to call it.
        binding.exchangeMoney.exchangeClickListener = listener
    }

    @CallbackProp
    fun setOnExchangeRatesClick(listener: (() -> Unit)?) {
        // A handler is installed even when the listener is null. In that case a click runs the
        // handler, and the safe call invokes nothing.
        binding.exchangeRates.setOnSingleClickListener {
            listener?.invoke()
        }
    }

    companion object

}
