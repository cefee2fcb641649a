/*
 * Footer row for the loyalty selection list that shows the minimum compensation amount. The
 * binding is inflated once at construction, and the only prop, minCompensationAmount, updates the
 * text directly in its setter.
 */
package com.zalsavel.feature.loyaltyselection.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.loyaltyselection.R
import com.zalsavel.feature.loyaltyselection.databinding.ItemLoyaltySelectionBodyFooterBinding
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LoyaltySelectionBodyFooterView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = this.inflate<ItemLoyaltySelectionBodyFooterBinding>(true)

    // There is no @AfterPropsSet here, so each assignment redraws immediately.
    @set:ModelProp
    var minCompensationAmount: Long = 0L
        set(value) {
            field = value
            // Only positive amounts show the line: 500 shows it and 0 hides it. The text is
            // formatted either way.
            binding.textDescriptionMinAmount.visibility = if (value > 0) View.VISIBLE else View.GONE
            binding.textDescriptionMinAmount.text = getString(
                R.string.loyalty_selection_description_min_amount,
                MoneyUtils.longMoneyToStringWithCentsIfNeed(value, Money.Currency.RUR.char)
            )
        }
}
