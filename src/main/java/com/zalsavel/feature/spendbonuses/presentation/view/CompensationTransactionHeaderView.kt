/*
 * An Epoxy-generated row that shows a day heading for a list of compensation transactions. The
 * only input is a DateTime, which is written to the header text as a date without its time part.
 */
package com.zalsavel.feature.spendbonuses.presentation.view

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
class CompensationTransactionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflate<ItemMonthTransactionsHeaderBinding>(
        LayoutInflater.from(context), this, true
    )

    /**
     * Epoxy builds the model property from this setter, and each bind overwrites the header text
     * with the formatted day.
     */
    @ModelProp
    fun setTransactionDay(transactionDay: DateTime) {
        binding.textTransactionsMonthName.text = transactionDay.asStringWithoutTime()
    }
}
