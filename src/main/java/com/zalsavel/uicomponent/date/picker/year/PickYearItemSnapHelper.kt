/*
 * Snaps a scrolled list so that the chosen year item's leading edge lines up with the start of the
 * padded area, instead of centering it as LinearSnapHelper does. RecyclerView calls findSnapView
 * to pick the target view, then calculateDistanceToFinalSnap to get the scroll offset for it. With
 * a LinearLayoutManager, the target is either the first visible item or the one after it. Other
 * managers fall back to the parent's choice. An orientation helper is created lazily for each axis
 * and then cached.
 */
package com.zalsavel.uicomponent.date.picker.year

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class PickYearItemSnapHelper : LinearSnapHelper() {

    /**
     * The helper is built against the layout manager passed on first use. Later calls reuse it
     * even if they pass a different manager.
     */
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    /**
     * Returns {x, y}. An axis that cannot scroll gets 0, so the list moves only along its scroll
     * axis.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager))
        } else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager))
        } else {
            out[1] = 0
        }
        return out
    }

    /**
     * Example: a target starting at 30 with 8 padding gives 22. A view partly scrolled past the
     * padding gives a negative value, which scrolls it back into place.
     */
    private fun distanceToStart(targetView: View, helper: OrientationHelper) =
            helper.getDecoratedStart(targetView) - helper.startAfterPadding

    // Snaps to the first visible item if at least half of it is shown, otherwise to the next one;
    // no snapping once the last item is fully visible.
    private fun findLinearSnapView(layoutManager: LinearLayoutManager, helper: OrientationHelper): View? {
        var closestChild: View? = null
        val firstChild = layoutManager.findFirstVisibleItemPosition()

        // When the last item is already fully visible, returning null means no snap happens, so
        // the list can rest at its end.
        val isLastItem = layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
        if (firstChild == RecyclerView.NO_POSITION || isLastItem) {
            return closestChild
        } else {
            val child = layoutManager.findViewByPosition(firstChild)
            // getDecoratedEnd is the child's end edge, which is how far the child reaches into the
            // list. Example: an item 100 wide ending at 60 gives 60 ≥ 50, so it is the target.
            // Ending at 40, the next item is chosen instead.
            val visibleRight = helper.getDecoratedEnd(child)
            closestChild = when {
                visibleRight >= helper.getDecoratedMeasurement(child) / 2 && visibleRight > 0 -> child
                // findViewByPosition returns null if the next position is not laid out, and then
                // no snap happens.
                layoutManager.findLastCompletelyVisibleItemPosition() != layoutManager.itemCount - 1 -> layoutManager.findViewByPosition(firstChild + 1)
                else -> null
            }
            return closestChild
        }
    }

    private fun findSnapViewForManager(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
        if (layoutManager is LinearLayoutManager) {
            return findLinearSnapView(layoutManager, helper)
        }
        return super.findSnapView(layoutManager)
    }

    private fun getHorizontalHelper(manager: RecyclerView.LayoutManager): OrientationHelper {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(manager)
        }
        return horizontalHelper!!
    }

    private fun getVerticalHelper(manager: RecyclerView.LayoutManager): OrientationHelper {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(manager)
        }
        return verticalHelper!!
    }

    /**
     * A horizontal list uses the horizontal helper, and any other linear list uses the vertical
     * one.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager is LinearLayoutManager) {
            return findSnapViewForManager(layoutManager, if (layoutManager.canScrollHorizontally())
                getHorizontalHelper(layoutManager) else getVerticalHelper(layoutManager))
        }
        return super.findSnapView(layoutManager)
    }
}
