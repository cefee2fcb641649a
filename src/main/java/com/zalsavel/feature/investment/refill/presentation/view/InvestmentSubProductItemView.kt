/*
 * Epoxy row view for one sub-product: a title, a selection icon and a click callback. The broker
 * prop only stores a flag, which subProduct reads when it builds the title text.
 */
package com.zalsavel.feature.investment.refill.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.domain.entity.investments.refill.InvestmentSubProduct
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.ItemInvestmentSubProductBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class InvestmentSubProductItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ItemInvestmentSubProductBinding =
            inflate(ItemInvestmentSubProductBinding::class, LayoutInflater.from(context), this, true)

    /**
     * Whole-row clicks go through handleClick to this callback; with null nothing happens.
     */
    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    private var isBroker: Boolean = false

    init {
        setOnClickListener(this::handleClick)
    }

    private fun handleClick(view: View) {
        clickListener?.invoke()
    }

    @ModelProp
    fun broker(isBroker: Boolean) {
        this.isBroker = isBroker
    }

    @ModelProp
    fun icon(isSelected: Boolean) {
        binding.iconSelected.visibility = if (isSelected) VISIBLE else GONE
    }

    @ModelProp
    fun subProduct(product: InvestmentSubProduct) {
        // Since the title reads isBroker, broker must be applied before subProduct for the text to
        // be right. For a broker row with accountDisplay A and name N, the title is the broker
        // format filled with A and N; without accountDisplay, or for other partners, it is just N.
        binding.itemTitle.text = if (isBroker) {
            product.accountDisplay?.let {
                context.getString(
                    R.string.investment_refill_broker_subproduct_title, it, product.name
                )
            } ?: product.name
        } else {
            product.name
        }
    }
}
