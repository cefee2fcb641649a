/*
 * Snaps a horizontal list so that an item's leading edge, rather than its center, settles at the
 * start. findSnapView picks the first visible item, or the next one when the first is mostly
 * scrolled off. calculateDistanceToFinalSnap then returns that item's decorated start as the
 * horizontal distance. Layouts that cannot scroll horizontally get LinearSnapHelper's choice of
 * view but a zero distance on both axes.
 */
package com.zalsavel.library.presentation.recycler

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class StartSnapHelper(val context: Context) : LinearSnapHelper() {
    /**
     * One shared output array: each call overwrites and returns the same instance, so it must be
     * read before the next call.
     */
    private val distances = IntArray(2)
    private var orientationHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        distances[0] = if (layoutManager.canScrollHorizontally())
            startOffsetOf(targetView, horizontalHelperOf(layoutManager)) else 0

        distances[1] = 0

        return distances
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? =
        if (layoutManager.canScrollHorizontally())
            findSnapViewFor(layoutManager, horizontalHelperOf(layoutManager)) else
            super.findSnapView(layoutManager)

    private fun findSnapViewFor(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? =
        if (layoutManager is LinearLayoutManager)
            findStartSnapView(layoutManager, helper) else
            super.findSnapView(layoutManager)

    private fun startOffsetOf(view: View, helper: OrientationHelper): Int =
        helper.getDecoratedStart(view)

    private fun horizontalHelperOf(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        // Created on first use and then cached, so it stays tied to the first layout manager
        // passed in.
        if (orientationHelper == null)
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        return orientationHelper!!
    }

    private fun findStartSnapView(
        layoutManager: LinearLayoutManager,
        helper: OrientationHelper
    ): View? {

            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val visibleItemCount = layoutManager.itemCount
            val isLastItemVisible = (layoutManager.findLastCompletelyVisibleItemPosition() == visibleItemCount - 1)
            // Returns no target when nothing is visible or the last item is fully shown, so the
            // list can rest at its end instead of being pulled back.
            val shouldSnap = firstVisibleItem != RecyclerView.NO_POSITION && !isLastItemVisible

            when {
                shouldSnap -> {
                    val firstView = layoutManager.findViewByPosition(firstVisibleItem)
                    // Example: a first item 200px wide whose decorated end is at 80px shows less
                    // than half of itself (80 < 100), so the next item is chosen; at 120px the
                    // first item stays the target.
                    return if (helper.getDecoratedEnd(firstView) < helper.getDecoratedMeasurement(firstView) / 2 ||
                        helper.getDecoratedEnd(firstView) <= 0

                    ) { // if less than half the view is visible, snap towards the next view
                        layoutManager.findViewByPosition(firstVisibleItem + 1)
                    } else { // snap towards the current view
                        firstView
                    }
                }

                else -> return null
            }
        }

}
