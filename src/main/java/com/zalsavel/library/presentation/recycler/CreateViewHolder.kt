/*
 * Builds and binds a view holder for an adapter position outside the RecyclerView's own child
 * handling. It then measures and lays out the view against the RecyclerView's size and padding, so
 * the view can be drawn by hand, as HeaderItemDecoration does.
 */
package com.zalsavel.library.presentation.recycler

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.createViewHolder(position: Int): RecyclerView.ViewHolder {
    val adapter = requireAdapter()
    val itemViewType = adapter.getItemViewType(position)
    val viewHolder = adapter.createViewHolder(this, itemViewType).also {
        adapter.onBindViewHolder(it, position)
    }
    val view = viewHolder.itemView

    // A view that is never measured and laid out has zero size and draws nothing.
    measureAndLayout(view, this)

    return viewHolder
}

private fun measureAndLayout(view: View, parent: ViewGroup) {
    val recyclerWidthSpec = View.MeasureSpec.makeMeasureSpec(
        parent.width,
        View.MeasureSpec.EXACTLY
    )
    val recyclerHeightSpec = View.MeasureSpec.makeMeasureSpec(
        parent.height,
        View.MeasureSpec.EXACTLY
    )
    // getChildMeasureSpec subtracts the padding and applies the item's layout params. With a
    // parent 1080 px wide and 16 px padding on each side, MATCH_PARENT gives EXACTLY 1048 and
    // WRAP_CONTENT gives AT_MOST 1048.
    val childWidthSpec = ViewGroup.getChildMeasureSpec(
        recyclerWidthSpec,
        parent.paddingLeft + parent.paddingRight,
        view.layoutParams.width
    )
    val childHeightSpec = ViewGroup.getChildMeasureSpec(
        recyclerHeightSpec,
        parent.paddingTop + parent.paddingBottom,
        view.layoutParams.height
    )
    view.measure(childWidthSpec, childHeightSpec)
    view.layout(
        parent.paddingLeft,
        parent.paddingTop,
        parent.paddingLeft + view.measuredWidth,
        parent.paddingTop + view.measuredHeight
    )
}
