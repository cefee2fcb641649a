/*
 * Shows an interest rate and its interval in a white horizontal row, used as a full-width,
 * wrap-height Epoxy model. Epoxy calls setTariffPercent to copy a TariffPercentViewState into the
 * binding's two text views.
 */
package com.zalsavel.uicomponent.feature.tariffpercent

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewTariffPercentBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class TariffPercentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTariffPercentBinding::class.inflate(LayoutInflater.from(context), this, false)

    init {
        // Padding is converted from dp so the spacing keeps the same physical size across screen
        // densities.
        val horizontalPadding = dpToPx(16)
        val verticalPadding = dpToPx(14)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        setBackgroundColor(getColor(R.color.white))
        orientation = HORIZONTAL
        // CENTER_VERTICAL lines up children of different heights along the row's middle.
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Epoxy generates a builder setter for this prop; since the state is a data class, it is
     * compared by value when deciding whether to rebind.
     */
    @ModelProp
    fun setTariffPercent(state: TariffPercentViewState) {
        binding.textInterestRate.text = state.interestRate
        binding.textInterval.text = state.interval
    }
}
