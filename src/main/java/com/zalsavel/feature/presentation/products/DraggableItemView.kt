/*
 * Two callbacks a view implements to react to drag and drop.
 */
package com.zalsavel.feature.presentation.products

interface DraggableItemView {
    fun onDrag()
    fun onDrop()
}
