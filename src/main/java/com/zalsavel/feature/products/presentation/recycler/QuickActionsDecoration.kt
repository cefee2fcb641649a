/*
 * Sets horizontal offsets for quick-action items from the item one adapter position earlier. An
 * item after a header is pulled left by that header's width so the two overlap. Other later items
 * get a fixed start spacing, and the rest keep the default offsets.
 */
package com.zalsavel.feature.products.presentation.recycler

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zalsavel.feature.products.R
import com.zalsavel.library.presentation.recycler.createViewHolder
import com.zalsavel.library.resources.extensions.getDimension

/**
 * Декорация, которая задаёт отступы элементам быстрых действий в [RecyclerView].
 */
internal class QuickActionsDecoration(isHeader: (Int) -> Boolean) : RecyclerView.ItemDecoration() {

    /**
     * Стратегия, по которой определяем, является ли item хедером.
     */
    private val headerPredicate: (Int) -> Boolean = { index -> index >= 0 && isHeader(index) }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Subtracting one makes the predicate test the previous item; adapter position 0 gives -1,
        // which headerPredicate rejects.
        val index = parent.getChildAdapterPosition(view) - 1
        when {
            headerPredicate(index) -> applyHeaderOffset(outRect, parent, index)
            // Adapter positions 0 and 1 give index -1 and 0, so they get no start spacing.
            index > 0 -> applyStartSpacing(outRect, parent)
            else -> super.getItemOffsets(outRect, view, parent, state)
        }
    }

    /**
     * Задаёт отступ слева между элементами.
     */
    private fun applyStartSpacing(outRect: Rect, parent: RecyclerView) {
        outRect.set(
            parent.getDimension(R.dimen.products_quick_actions_spacing_8dp).toInt(),
            0,
            0,
            0
        )
    }

    /**
     * Сдвигает элемент, идущий за хедером, влево на ширину хедера.
     */
    private fun applyHeaderOffset(outRect: Rect, parent: RecyclerView, index: Int) {
        // Reads the header's laid-out holder if there is one, otherwise uses a holder from
        // createViewHolder.
        val viewHolder = parent.findViewHolderForLayoutPosition(index) ?: parent.createViewHolder(index)
        val headWidth = viewHolder.itemView.width
        outRect.set(-headWidth, 0, 0, 0)
    }
}
