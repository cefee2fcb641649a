/*
 * Adapter over a list of items: each item's layout id doubles as its view type, so
 * onCreateViewHolder receives that id and inflates it.
 */
package com.zalsavel.legacy.app.presentation.common.view.ui.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

@Deprecated("Нужно переработать")
open class ItemsAdapter(adapterItems: List<Item> = emptyList()) :
    RecyclerView.Adapter<ItemCommonViewHolder>() {

    open val items: List<Item> = adapterItems

    override fun getItemCount() = items.size

    /**
     * Rows with the same layout share a view type, so a holder may come back still showing an
     * earlier row's content.
     */
    override fun getItemViewType(position: Int) = items[position].layoutId

    override fun onBindViewHolder(holder: ItemCommonViewHolder, position: Int) {
        items[position].bind(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutId: Int): ItemCommonViewHolder {
        return ItemCommonViewHolder.create(parent, layoutId)
    }
}
