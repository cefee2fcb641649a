/*
 * Funnels every kind of adapter change notification into one optional callback, so a caller can
 * react to any data change without telling full refreshes, inserts, removals, moves or range
 * updates apart.
 */
package com.zalsavel.library.presentation.recycler

import androidx.recyclerview.widget.RecyclerView

/**
 *
 * @param onDataChanged This function will be invoked every time adapter's data was changed
 */
class SimpleAdapterDataObserver(private val onDataChanged: (() -> Unit)? = null) : RecyclerView.AdapterDataObserver() {

    /**
     * Covers whole-data refreshes such as notifyDataSetChanged, where no range is known; the
     * callback runs before the superclass handler.
     */
    override fun onChanged() {
        onDataChanged?.invoke()
        super.onChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        onDataChanged?.invoke()
        super.onItemRangeChanged(positionStart, itemCount)
    }

    /**
     * Appended or inserted items reach the callback here, with nothing passed on about where they
     * landed.
     */
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        onDataChanged?.invoke()
        super.onItemRangeInserted(positionStart, itemCount)
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        onDataChanged?.invoke()
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        onDataChanged?.invoke()
        super.onItemRangeRemoved(positionStart, itemCount)
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        onDataChanged?.invoke()
        super.onItemRangeChanged(positionStart, itemCount, payload)
    }
}
