/*
 * Shows one investment benefit as an image, a title and a description in a row that fills the
 * parent's width and wraps its height. The layout is inflated and attached once at construction,
 * and setItem rebinds all three children each time Epoxy supplies an item.
 */
package com.zalsavel.feature.investment.openaccount.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.investment.databinding.ViewOpenInvestmentInfoBinding
import com.zalsavel.feature.investment.openaccount.common.presentation.entity.InvestmentBenefitItem
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class InvestmentBenefitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewOpenInvestmentInfoBinding =
        inflate(ViewOpenInvestmentInfoBinding::class, LayoutInflater.from(this.context), this, true)

    init {
        // Turning off child and padding clipping lets content that extends past this layout's
        // bounds or into its padding draw instead of being cut off.
        clipChildren = false
        clipToPadding = false
    }

    @ModelProp
    fun setItem(item: InvestmentBenefitItem) {
        with(binding) {
            imageBenefit.setImageResource(item.image)
            textBenefitDescription.setText(item.description)
            titleBenefit.setText(item.title)
        }
    }
}
