/*
 * An Epoxy model view for a month header row in the transactions list. Epoxy generates a model
 * from these annotations and sizes the view to full width and wrapped height. Its only property,
 * the date, becomes the header text.
 */
package com.zalsavel.feature.attached.card.details.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.transaction.databinding.ItemMonthTransactionsHeaderBinding
import com.zalsavel.library.presentation.extensions.inflate

/**
 * Month header view of transactions screen.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class AttachedCardTransactionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ItemMonthTransactionsHeaderBinding =
        ItemMonthTransactionsHeaderBinding::class.inflate(LayoutInflater.from(context), this, true)

    /**
     * Epoxy calls this when binding the model; the string is shown exactly as given, so the caller
     * must format the month.
     */
    @ModelProp
    fun setDate(date: String) {
        binding.textTransactionsMonthName.text = date
    }
}
