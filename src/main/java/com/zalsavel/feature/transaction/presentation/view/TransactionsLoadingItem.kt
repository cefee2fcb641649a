/*
 * Skeleton placeholder row that starts its skeleton animation each time it is bound. The base
 * adapter shares one instance for the preload row and for the eleven-row loading state.
 */
package com.zalsavel.feature.transaction.presentation.view

import com.zalsavel.feature.transaction.R
import com.zalsavel.feature.transaction.databinding.ItemTransactionsLoadingItemBinding
import com.zalsavel.legacy.app.presentation.common.view.ui.recycler.Item
import com.zalsavel.legacy.app.presentation.common.view.ui.recycler.ItemCommonViewHolder
import com.zalsavel.library.presentation.extensions.bind
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation

class TransactionsLoadingItem : Item {

    override val layoutId: Int = R.layout.item_transactions_loading_item

    private lateinit var binding: ItemTransactionsLoadingItemBinding

    override fun bind(viewHolder: ItemCommonViewHolder) {
        binding = viewHolder.itemView.bind()
        binding.skeletonScroll.startSkeletonAnimation()
    }
}
