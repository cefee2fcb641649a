@file:JvmName("DragSelectionEpoxyTouchCallbackKt")

package com.zalsavel.library.presentation.touch

import android.graphics.Rect
import com.airbnb.epoxy.EpoxyViewHolder
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Picks the drop target that has the maximum intersection with the selected item.
 *
 * @return the best drop target, or null if none intersects.
 */
internal fun List<TargetWithIntersectUiEntity>.pickBestDropTarget(): TargetWithIntersectUiEntity? {
    // Returns null when nothing overlaps; on a tie the first in list order wins.
    return this
        .filter { it.intersect > 0 } // only those which intersect at least a little bit
        .maxByOrNull { it.intersect } // of those, pick max
}

/**
 * Prepares targets for a long drag.
 * It contains intersection as well.
 *
 * @receiver potential target epoxy view holders.
 *
 * @param selected selected epoxy view holder.
 *
 * @return list of potential targets.
 */
internal fun List<EpoxyViewHolder>.createDropTargets(
    selected: EpoxyViewHolder?
): List<TargetWithIntersectUiEntity> {
    return this.map {

        TargetWithIntersectUiEntity(
            it.adapterPosition,
            selected?.computeVisibleOverlap(it) ?: 0,
            it.itemView.height
        )
    }
}

/**
 * Calculates the intersection of two epoxy view holders.
 *
 * @param viewHolder – target epoxy view holder.
 *
 * @return the intersection of the two holders.
 */
private fun EpoxyViewHolder.computeVisibleOverlap(viewHolder: EpoxyViewHolder): Int {

    val selectedRect = Rect()
    val targetRect = Rect()
    itemView.getGlobalVisibleRect(selectedRect)
    viewHolder.itemView.getGlobalVisibleRect(targetRect)

    // A selected item below the target compares top edges, otherwise bottom edges. Edges at least
    // half the selected height apart give 0.
    val itemsIntersect = if (adapterPosition > viewHolder.adapterPosition) {
        abs(targetRect.top - selectedRect.top) >= itemView.height / 2
    } else {
        abs(targetRect.bottom - selectedRect.bottom) >= itemView.height / 2
    }

    return if (itemsIntersect) {
        0
    } else {
        // Example: selected spans 100..200 and target 150..260, so the overlap is 200 - 150 = 50.
        abs(min(selectedRect.bottom, targetRect.bottom) - max(selectedRect.top, targetRect.top))
    }
}
