/*
 * Slide view with the same behaviour as ExchangeRatesSlideView but built on
 * ProportionalConstraintLayout with its own binding and nested controller. Its binding and
 * controller are initialized as properties before the init block, which links them and styles the
 * view. The view takes padding on both top and bottom and a partly transparent background
 * drawable. setExchangeRates filters each incoming list down to RUR-to-USD and RUR-to-EUR rates
 * before handing it to the controller, and the two callback setters attach the click handlers to
 * the buttons in the binding.
 */
package com.zalsavel.feature.exchangerates.sliderwidget.presentation.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.exchangerates.R
import com.zalsavel.feature.exchangerates.databinding.ViewExchangeRatesSlideNewDesignBinding
import com.zalsavel.feature.exchangerates.sliderwidget.presentation.ExchangeRatesSlideEpoxyControllerNewDesign
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.uicomponent.view.ProportionalConstraintLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class ExchangeRatesSlideViewNewDesign @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProportionalConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view with attachToRoot true. It is declared before init because init uses
     * binding and the controller, and properties are initialized in the order they are written.
     */
    private val binding = inflate(
        ViewExchangeRatesSlideNewDesignBinding::class,
        LayoutInflater.from(getContext()),
        this,
        true
    )
    private val controller = ExchangeRatesSlideEpoxyControllerNewDesign()

    init {
        binding.recyclerContent.setController(controller)

        binding.buttonExchangeRates.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        // The same 16 dp value, converted to pixels once, is used for top and bottom, and the left
        // and right padding are set to 0. This replaces any padding set in XML.
        val padding = dpToPx(16)
        setPadding(0, padding, 0, padding)

        // This must run before the next line, because background refers to the drawable set here.
        setBackgroundResource(R.drawable.slider_exchange_rates_light_bg)

        // Drawable alpha ranges from 0 to 255, so 178 leaves the background partly transparent. On
        // some drawables this can affect other views that share the same drawable state.
        background.alpha = 178
    }

    @ModelProp
    fun setExchangeRates(exchangeRates: List<ExchangeRate>) {
        // Each call replaces the controller's data with the filtered list. An empty input gives an
        // empty list.
        controller.setData(
            exchangeRates
                .filter {
                    // A rate is kept only when its input is RUR and its output is USD or EUR. For
                    // example, RUR→EUR is kept and EUR→RUR is dropped, and the order of the kept
                    // rates is unchanged.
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
        // The listener, which may be null, is passed on to the exchange-money button, and that
        // button decides when to call it.
        binding.buttonExchangeMoney.exchangeClickListener = listener
    }

    @CallbackProp
    fun setOnExchangeRatesClick(listener: (() -> Unit)?) {
        // Even with a null listener, a click handler is set. It then does nothing, because of the
        // safe call.
        binding.buttonExchangeRates.setOnSingleClickListener {
            listener?.invoke()
        }
    }

    companion object

}
