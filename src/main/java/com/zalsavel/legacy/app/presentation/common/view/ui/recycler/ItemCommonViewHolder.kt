/*
 * Turns a layout id into a recycler view holder; the private constructor makes create the only way
 * to build one.
 */
package com.zalsavel.legacy.app.presentation.common.view.ui.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

@Deprecated("Нужно переработать")
class ItemCommonViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

    companion object {

        /**
         * Inflating with the parent but false keeps the parent's layout params without attaching
         * the view, which RecyclerView does itself.
         */
        fun create(parent: ViewGroup, layoutId: Int) =
            ItemCommonViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(layoutId, parent, false)
            )
    }
}
