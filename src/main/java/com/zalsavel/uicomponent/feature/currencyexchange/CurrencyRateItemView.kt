/*
 * Epoxy row showing a currency rate, its available volume and an optional benefit amount. The
 * generated model calls setRateInfo, which copies the three strings into the inflated layout's
 * text views.
 */
package com.zalsavel.uicomponent.feature.currencyexchange

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.databinding.ViewCurrencyRateItemBinding
import com.zalsavel.uicomponent.feature.currencyexchange.entity.RateInfoUiEntity

/**
 * Элемент списка, отображающий курс валюты:
 * 1. Значение курса
 * 2. Доступный объем по этому курсу
 * 3. Выгода (показывается, только если задана)
 */

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CurrencyRateItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflate(ViewCurrencyRateItemBinding::class, LayoutInflater.from(context), this, true)

    @ModelProp
    fun setRateInfo(info: RateInfoUiEntity) {
        binding.textRate.text = info.rate
        binding.textVolume.text = info.volume
        binding.textBenefitAmount.text = info.benefit
        // Hides the benefit when it is null, empty or only whitespace, e.g. "  ", so no blank gap
        // shows. A later non-blank value makes it visible again on rebinding.
        binding.textBenefitAmount.isVisible = !info.benefit.isNullOrBlank()
    }
}
