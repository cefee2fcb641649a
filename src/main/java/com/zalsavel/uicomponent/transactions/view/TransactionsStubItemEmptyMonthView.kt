/*
 * Stands in for a month that has no transactions. The title is built from a string template with
 * the month name as its argument, and an optional subtitle comes from a string resource id. Both
 * are Epoxy props applied on each bind, over the theme's primary background colour.
 */
package com.zalsavel.uicomponent.transactions.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ItemTransactionsStubEmptyMonthBinding

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class TransactionsStubItemEmptyMonthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ItemTransactionsStubEmptyMonthBinding::class.inflate(LayoutInflater.from(context), this, true)
            .apply {
                // requireColorFromAttr returns a resolved colour value, not a resource id, which
                // is why setBackgroundColor is the call used here.
                setBackgroundColor(requireColorFromAttr(R.attr.color_bg_primary))
            }

    @ModelProp
    fun setMonthName(month: String) {
        // The month text fills the template's format placeholder, so a month of "March" produces
        // the template text with "March" in its slot.
        binding.textTitle.text = getString(R.string.transactions_stub_item_empty_month_title, month)
    }

    @ModelProp
    fun setMonthDescription(@StringRes resId: Int) {
        // A value of -1, or the model's default 0, marks "no description". The subtitle is cleared
        // instead of looking up an invalid resource id.
        binding.textSubtitle.text = if (resId != -1 && resId != 0) getString(resId) else null
    }
}
