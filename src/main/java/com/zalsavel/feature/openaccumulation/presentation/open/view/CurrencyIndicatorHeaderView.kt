/*
 * A full-width white header that hosts a currency indicator with paired active and inactive icons
 * for the ruble, dollar and euro, and exposes it to Epoxy. Construction inflates the layout into
 * this view, sets padding and background, installs the icons and wires a forwarding listener. The
 * Epoxy model then pushes the indicator state and the elevation through the model properties.
 * Currency changes from the inner indicator are passed on to onChangeCurrencyListener, which the
 * model may replace or set to null at any time.
 */
package com.zalsavel.feature.openaccumulation.presentation.open.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.openaccumulation.R
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.uicomponent.currencycircleindicator.CurrencyIndicatorElement
import com.zalsavel.uicomponent.currencycircleindicator.entity.CurrencyIndicatorState
import com.zalsavel.uicomponent.databinding.ViewCurrencyIndicatorHeaderBinding

/**
 * Заголовок с индикатором выбора валюты.
 */
@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class CurrencyIndicatorHeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Nullable because a callback prop can be cleared. When it is null, currency changes are
     * silently dropped.
     */
    @set:CallbackProp
    var onChangeCurrencyListener: ((Money.Currency) -> Unit)? = null

    /**
     * attachToParent = true makes the inflated layout a child of this FrameLayout. binding is
     * declared before the init block, so it is already set when init uses it.
     */
    private val binding: ViewCurrencyIndicatorHeaderBinding = inflate(
        bindingClass = ViewCurrencyIndicatorHeaderBinding::class,
        inflater = LayoutInflater.from(context),
        parent = this,
        attachToParent = true
    )

    init {
        // 16dp left and right and 9dp top and bottom, converted to pixels.
        setPadding(dpToPx(16), dpToPx(9), dpToPx(16), dpToPx(9))
        setBackgroundColor(getColor(R.color.white))
        // Only these three currencies get custom icons. Each maps to an active and an inactive
        // drawable.
        binding.currencyIndicator.let { currencyIndicator ->
            currencyIndicator.setCustomDrawables(
                mapOf(
                    Money.Currency.RUR to CurrencyIndicatorElement.CurrencyIndicator(
                        active = R.drawable.icon_currency_ruble_active_brand_blue_32dp,
                        inactive = R.drawable.icon_currency_ruble_inactive_brand_blue_32dp
                    ),
                    Money.Currency.USD to CurrencyIndicatorElement.CurrencyIndicator(
                        active = R.drawable.icon_currency_dollar_active_brand_blue_32dp,
                        inactive = R.drawable.icon_currency_dollar_inactive_brand_blue_32dp
                    ),
                    Money.Currency.EUR to CurrencyIndicatorElement.CurrencyIndicator(
                        active = R.drawable.icon_currency_euro_active_brand_blue_32dp,
                        inactive = R.drawable.icon_currency_euro_inactive_brand_blue_32dp
                    )
                )
            )
            // The lambda reads the outer property on every event instead of capturing it once, so
            // listeners assigned after construction take effect without rewiring.
            currencyIndicator.onChangeCurrencyListener = {
                onChangeCurrencyListener?.invoke(it)
            }
        }
    }

    @ModelProp
    fun setCurrencyIndicatorState(state: CurrencyIndicatorState) {
        // The state goes straight to the inner indicator.
        binding.currencyIndicator.state = state
    }

    @ModelProp
    fun setElevationResource(@DimenRes elevationDim: Int) {
        // A resource id of 0 means no elevation (0f). Any other id is resolved through
        // getDimension.
        this.elevation = if (elevationDim != 0) getDimension(elevationDim) else 0f
    }
}
