/*
 * Holds the mutable drag state, with every field starting at NO_POSITION or zero.
 */
package com.zalsavel.library.presentation.touch

import androidx.recyclerview.widget.RecyclerView

internal class DropPositionListener : PositionListener {

    override var currentPosition: Int = RecyclerView.NO_POSITION
    override var draggedViewPosition: Int = RecyclerView.NO_POSITION
    override var dY: Float = 0f
    override var dropTargetPassedDy: Float = 0f

    /**
     * Restores every field to its initial value so the next drag starts fresh.
     */
    override fun resetPosition() {
        currentPosition = RecyclerView.NO_POSITION
        draggedViewPosition = RecyclerView.NO_POSITION
        dY = 0f
        dropTargetPassedDy = 0f
    }
}
