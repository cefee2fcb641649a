/*
 * Row that shows one day's date as text above that day's transactions. The base adapter's isHeader
 * check recognises this row by its type.
 */
package com.zalsavel.feature.transaction.presentation.view

import com.zalsavel.feature.transaction.R
import com.zalsavel.feature.transaction.databinding.ItemMonthTransactionsHeaderBinding
import com.zalsavel.legacy.app.presentation.common.view.ui.recycler.Item
import com.zalsavel.legacy.app.presentation.common.view.ui.recycler.ItemCommonViewHolder
import com.zalsavel.library.date.asStringWithoutTime
import com.zalsavel.library.presentation.extensions.bind
import org.joda.time.DateTime

class TransactionDayHeader(val day: DateTime) : Item {
    override val layoutId: Int = R.layout.item_month_transactions_header

    private lateinit var binding: ItemMonthTransactionsHeaderBinding

    override fun bind(viewHolder: ItemCommonViewHolder) {
        // Binding is taken again on every bind, since a recycled holder can hand this item a
        // different view.
        binding = viewHolder.itemView.bind()
        binding.textTransactionsMonthName.text = day.asStringWithoutTime()
    }
}
