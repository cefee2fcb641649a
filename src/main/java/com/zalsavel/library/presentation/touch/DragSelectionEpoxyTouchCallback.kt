/*
 * Lets the user drag an Epoxy item in a vertical RecyclerView and reports the position it would
 * drop onto through a PositionListener, without reordering the list during the drag. On each
 * frame, onChildDraw stores dY in the listener and clears the position when the item is back
 * within half its height or beyond the recorded threshold. It also lifts the item above its
 * siblings and moves it with the finger. chooseDropTarget reads that dY, picks the allowed target
 * with the most overlap, and writes its position and a passed-distance threshold to the listener.
 * clearView lays the list out again once the drag ends.
 */
package com.zalsavel.library.presentation.touch

import android.graphics.Canvas
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.recyclerview.R
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelTouchCallback
import com.airbnb.epoxy.EpoxyViewHolder
import com.zalsavel.library.resources.extensions.dpToPxPrecisely
import kotlin.math.abs
import kotlin.math.sign

/**
 *  A class that provides drag position selection of an epoxy item view.
 *  The element is highlighted with having an elevation.
 *
 *  @param controller the [EpoxyController] whose models are dragged.
 *
 *  @param dropTargetSelector decides whether the dragged model may be dropped over the target model.
 *
 *  @param selectedItemElevationDp sets the elevation of the selected view.
 */

abstract class DragSelectionEpoxyTouchCallback(
    controller: com.airbnb.epoxy.EpoxyController?,
    private val dropPositionListener: PositionListener,
    private val dropTargetSelector: (EpoxyModel<*>, EpoxyModel<*>) -> Boolean,
    private val selectedItemElevationDp: Int,
    private val targetModelClasses: List<Class<out EpoxyModel<*>>>,
) : EpoxyModelTouchCallback<EpoxyModel<*>>(controller, EpoxyModel::class.java) {

    /**
     * Gives the highest elevation among the other attached children, or 0 when the dragged view is
     * the only child; the dragged item is raised above this value.
     */
    private fun findMaxElevation(recyclerView: RecyclerView, itemView: View): Float {
        return recyclerView
            .children
            .minus(itemView)
            .map(ViewCompat::getElevation)
            .maxOrNull() ?: 0.0f
    }

    abstract override fun getMovementFlagsForModel(
        model: EpoxyModel<*>,
        position: Int
    ): Int

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: EpoxyViewHolder,
        target: EpoxyViewHolder
    ): Boolean = true

    override fun canDropOver(
        recyclerView: RecyclerView,
        current: EpoxyViewHolder,
        target: EpoxyViewHolder
    ): Boolean {
        // The class match is exact, so a subclass of a listed model class is rejected before
        // dropTargetSelector runs.
        val targetModelClass = target.model?.javaClass
        return targetModelClass != null
                && targetModelClasses.contains(targetModelClass)
                && dropTargetSelector(current.model, target.model)
    }

    /**
     * Currently only styled for vertical lists, but can be updated to handle horizontal ones too.
     */
    override fun chooseDropTarget(
        selectedHolder: RecyclerView.ViewHolder,
        dropTargetHolders: List<RecyclerView.ViewHolder>,
        curX: Int,
        curY: Int
    ): EpoxyViewHolder? {
        // Epoxy's own EpoxyViewHolder overload is final; the list holds Epoxy's holders.
        val selected = selectedHolder as? EpoxyViewHolder
        val dropTargets: List<EpoxyViewHolder>? = dropTargetHolders.filterIsInstance<EpoxyViewHolder>()
        selected?.let {

            // No target is chosen until the item is dragged past half its own height; with a
            // height of 100, |dY| must exceed 50.
            dropPositionListener.currentPosition = if (abs(
                    dropPositionListener.dY
                ) > it.itemView.height / 2
            ) {

                val bestDropTarget =
                    (dropTargets ?: emptyList()).createDropTargets(selected = selected)
                        .pickBestDropTarget()

                // Sets the threshold onChildDraw checks: with |dY| at 60 and a 100 px target it
                // becomes 160, so dragging beyond 160 clears the position again.
                dropPositionListener.dropTargetPassedDy =
                    abs(dropPositionListener.dY) + (bestDropTarget?.height ?: 0)

                // Falls back to -1 when no candidate has a positive overlap.
                bestDropTarget?.position ?: -1
            } else {
                -1
            }
        }

        // Always null, so the helper is given no target to swap with; the chosen position exists
        // only in the listener.
        return null
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: EpoxyViewHolder) {
        super.clearView(recyclerView, viewHolder)

        // Snaps epoxy item view to the best drop target.
        recyclerView.layoutManager?.requestLayout()
    }

    /** The speed the list should scroll while an item is dragged */
    override fun interpolateOutOfBoundsScroll(
        recyclerView: RecyclerView,
        viewSize: Int,
        viewSizeOutOfBounds: Int,
        totalSize: Int,
        msSinceStartScroll: Long
    ): Int {
        // Scrolls a fixed 25 px per call toward the overflowing side, whatever the elapsed time or
        // sizes: -40 gives -25, and 0 gives 0.
        return viewSizeOutOfBounds.toDouble().sign.toInt() * 25
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: EpoxyViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {

        val itemView = viewHolder.itemView
        dropPositionListener.dY = dY

        // A value of 0 means chooseDropTarget has not yet recorded a threshold.
        val isPassedDropTarget = dropPositionListener.dropTargetPassedDy != 0F

        if (abs(dropPositionListener.dY) <= itemView.height / 2
            || (isPassedDropTarget && abs(dropPositionListener.dY) > dropPositionListener.dropTargetPassedDy)
        ) {
            dropPositionListener.currentPosition = -1
        }

        if (isCurrentlyActive) {
            // The tag acts as a once-per-drag marker. Elevation is raised only on the first active
            // frame, and the original value is kept under the recyclerview library's
            // saved-elevation key.
            if (itemView.getTag(R.id.item_touch_helper_previous_elevation) == null) {
                val originalElevation = ViewCompat.getElevation(itemView)
                val newElevation = findMaxElevation(
                    recyclerView = recyclerView,
                    itemView = itemView
                ) + recyclerView.dpToPxPrecisely(selectedItemElevationDp)
                ViewCompat.setElevation(itemView, newElevation)
                itemView.setTag(
                    R.id.item_touch_helper_previous_elevation,
                    originalElevation
                )
            }
        }

        // The view follows the finger directly, with no clamping to the list bounds.
        itemView.translationX = dX
        itemView.translationY = dY
    }
}
