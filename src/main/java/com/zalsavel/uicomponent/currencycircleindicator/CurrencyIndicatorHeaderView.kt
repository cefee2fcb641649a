/*
 * Shows a title above a currency indicator as one Epoxy header row and passes the indicator's
 * currency changes outward. Epoxy calls the model-prop setters on bind, and each one pushes its
 * value into the inflated binding or into the view itself. The inner listener is wired once in
 * init and reads the outer property at call time, so the outer callback can be swapped later
 * without rewiring.
 */
package com.zalsavel.uicomponent.currencycircleindicator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.uicomponent.currencycircleindicator.entity.CurrencyIndicatorState
import com.zalsavel.uicomponent.databinding.ViewCurrencyIndicatorHeaderBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CurrencyIndicatorHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = inflate(ViewCurrencyIndicatorHeaderBinding::class, LayoutInflater.from(context), this, false)

    @set:CallbackProp
    var onChangeCurrencyListener: ((Money.Currency) -> Unit)? = null

    init {
        setPadding(
            dpToPx(16),
            dpToPx(9),
            dpToPx(16),
            dpToPx(9)
        )

        // The lambda looks up onChangeCurrencyListener on every change instead of capturing it, so
        // while it is null the change is simply dropped.
        binding.currencyIndicator.onChangeCurrencyListener = { onChangeCurrencyListener?.invoke(it) }
    }

    /**
     * Only overridden so Epoxy can treat the background as a model prop; it behaves exactly like
     * the superclass call.
     */
    @ModelProp
    override fun setBackgroundResource(@DrawableRes resId: Int) {
        super.setBackgroundResource(resId)
    }

    @ModelProp
    fun setCurrencyDrawables(currencyDrawables: Map<Money.Currency, CurrencyIndicatorElement.CurrencyIndicator>?) {
        // A null map leaves the indicator's current drawables in place.
        currencyDrawables?.let { binding.currencyIndicator.setCustomDrawables(it) }
    }

    @ModelProp
    fun setElevationResource(@DimenRes resId: Int) {
        // A zero id means no resource, so the previous elevation is kept.
        if (resId != 0) {
            elevation = getDimension(resId)
        }
    }

    @ModelProp
    fun setState(state: CurrencyIndicatorState) {
        binding.currencyIndicator.state = state
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        binding.textTitle.text = title
    }
}
