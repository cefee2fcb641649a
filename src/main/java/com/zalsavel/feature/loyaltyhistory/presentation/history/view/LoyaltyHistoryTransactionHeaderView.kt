/*
 * Epoxy list header that shows a transaction day as a date without a time. Its width matches the
 * parent and its height wraps its content.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.history.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.transaction.databinding.ItemMonthTransactionsHeaderBinding
import com.zalsavel.library.date.asStringWithoutTime
import com.zalsavel.library.presentation.extensions.inflate

import org.joda.time.DateTime

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LoyaltyHistoryTransactionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ItemMonthTransactionsHeaderBinding

    init {
        binding = inflate(ItemMonthTransactionsHeaderBinding::class, LayoutInflater.from(context), this, true)
    }

    /**
     * Epoxy treats this setter as a model property and calls it with the model's value when
     * binding, so it must fully overwrite the text. A view reused for another day shows only the
     * new date.
     */
    @ModelProp
    fun setTransactionDay(transactionDay: DateTime) {
        binding.textTransactionsMonthName.text = transactionDay.asStringWithoutTime()
    }
}
