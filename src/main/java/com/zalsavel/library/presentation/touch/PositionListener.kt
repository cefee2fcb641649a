/*
 * Declares the mutable drag position state that DragSelectionHelper returns to callers.
 */
package com.zalsavel.library.presentation.touch

interface PositionListener {
    fun resetPosition()
    var currentPosition: Int
    var draggedViewPosition: Int
    var dY: Float
    var dropTargetPassedDy: Float
}
