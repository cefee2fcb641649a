/*
 * Shows two currency exchange rates and switches among a loading skeleton, a content panel and an
 * error panel through ViewStateDelegate. Callers push an LcenState into setState, which routes it
 * to the loading panel, to renderState or to renderError. Taps on the reload and exchange buttons
 * are passed on to the two nullable listener properties.
 */
package com.zalsavel.feature.authorization.presentation.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.authorization.R
import com.zalsavel.feature.authorization.databinding.ViewExchangeRatesBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getColor
import retrofit2.HttpException

class ExchangeRateView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read only when a tap happens, so a listener assigned or replaced after construction takes
     * effect. While it is null, a tap does nothing.
     */
    var onReloadClickListener: (() -> Unit)? = null
    var onExchangeButtonClickListener: (() -> Unit)? = null

    /**
     * Inflated with attachToParent set to true, so the layout's root becomes a child of this
     * FrameLayout.
     */
    private val binding: ViewExchangeRatesBinding =
            inflate(ViewExchangeRatesBinding::class, LayoutInflater.from(getContext()), this, true)

    private val stateDelegate = ViewStateDelegate(
            contentView = binding.ratesContent,
            errorView = binding.ratesError,
            skeletonViews = listOf(binding.ratesShimmer)
    )

    init {
        binding.buttonReloadRates.setOnSingleClickListener { onReloadClickListener?.invoke() }
        binding.buttonExchange.setOnSingleClickListener { onExchangeButtonClickListener?.invoke() }
    }

    /**
     * Switches to the content panel, then fills both rows. A null symbol becomes empty text, and a
     * null colour leaves the previous background tint in place.
     */
    private fun renderState(state: ExchangeRatesViewState) = stateDelegate.showContent().also {
        with(binding) {
            with(state) {

                textCurrency1Symbol.text = rate1Symbol?.toString().orEmpty()
                textCurrency1Name.text = rate1Name
                textCurrency1Buy.text = rate1Buy
                textCurrency1Sell.text = rate1Sell
                rate1SymbolColor?.let { textCurrency1Symbol.backgroundTintList = ColorStateList.valueOf(getColor(it)) }

                textCurrency2Symbol.text = rate2Symbol?.toString().orEmpty()
                textCurrency2Name.text = rate2Name
                textCurrency2Buy.text = rate2Buy
                textCurrency2Sell.text = rate2Sell
                rate2SymbolColor?.let { textCurrency2Symbol.backgroundTintList = ColorStateList.valueOf(getColor(it)) }
            }
        }
    }

    /**
     * An HttpException gets the stub title and message; every other throwable gets the generic
     * error title and message.
     */
    private fun renderError(e: Throwable) = stateDelegate.showError().also {
        when (e) {
            is HttpException -> {
                binding.textErrorTitle.setText(R.string.authorization_exchange_stub_title)
                binding.textErrorMessage.setText(R.string.authorization_exchange_stub_message)
            }

            else -> {
                binding.textErrorTitle.setText(R.string.authorization_exchange_error_title)
                binding.textErrorMessage.setText(R.string.authorization_exchange_error_message)
            }
        }
    }

    /**
     * Other LcenState subtypes are ignored and leave the current panel showing. An Error's value
     * must be a Throwable for the cast to succeed.
     */
    fun setState(lcenState: LcenState<ExchangeRatesViewState>) {
        when (lcenState) {
            is LcenState.Loading -> stateDelegate.showLoading()
            is LcenState.Content -> renderState(lcenState.value)
            is LcenState.Error -> renderError(lcenState.value as Throwable)
            else -> Unit
        }
    }
}
