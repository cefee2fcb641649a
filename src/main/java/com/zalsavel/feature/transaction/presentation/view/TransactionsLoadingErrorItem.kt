/*
 * Row with a retry button that calls the supplied callback when tapped, using the project's
 * single-click listener helper.
 */
package com.zalsavel.feature.transaction.presentation.view

import com.zalsavel.feature.transaction.R
import com.zalsavel.legacy.app.presentation.common.view.ui.recycler.Item
import com.zalsavel.legacy.app.presentation.common.view.ui.recycler.ItemCommonViewHolder
import com.zalsavel.library.presentation.extensions.bind
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.uicomponent.databinding.ItemTransactionsLoadingErrorBinding

class TransactionsLoadingErrorItem(
    private val onRetry: () -> Unit
) : Item {
    override val layoutId = R.layout.item_transactions_loading_error

    private lateinit var binding: ItemTransactionsLoadingErrorBinding

    override fun bind(viewHolder: ItemCommonViewHolder) {
        // Binding is taken from whichever view the holder currently has, and the listener is
        // attached anew on each bind.
        binding = viewHolder.itemView.bind()
        binding.buttonTransactionErrorRetry.setOnSingleClickListener {
            onRetry()
        }
    }
}
