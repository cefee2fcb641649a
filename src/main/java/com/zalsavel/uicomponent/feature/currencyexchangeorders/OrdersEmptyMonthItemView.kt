/*
 * Epoxy row shown for a month with no orders; its only prop, the month name, is formatted into a
 * string resource and set as the title.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ItemOrdersCurrencyExchangeMonthStubBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OrdersEmptyMonthItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflate<ItemOrdersCurrencyExchangeMonthStubBinding>(true)

    @ModelProp
    fun setMonthName(month: String) {
        // The month goes in as a format argument, so the resource decides where it appears in the
        // text; this row has no click handling.
        binding.textTitle.text = getString(R.string.currency_exchange_orders_item_month_stub_title, month)
    }
}
