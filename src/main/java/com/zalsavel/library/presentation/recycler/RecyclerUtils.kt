/*
 * Shorthands for RecyclerView: the last adapter index, a non-null adapter getter, and setters for
 * non-reversed linear or sticky-header layout managers.
 */
package com.zalsavel.library.presentation.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager

/**
 * Equals -1 for an empty adapter.
 */
val RecyclerView.Adapter<out RecyclerView.ViewHolder>.lastIndex
    get() = this.itemCount - 1


/**
 * Throws IllegalStateException when no adapter is set.
 */
fun RecyclerView.requireAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> = checkNotNull(this.adapter)


fun RecyclerView.setHorizontal() {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
}


fun RecyclerView.setVertical() {
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
}


fun RecyclerView.setVerticalStickyHeader() {
    layoutManager = StickyHeaderLinearLayoutManager(context, RecyclerView.VERTICAL, false)
}
