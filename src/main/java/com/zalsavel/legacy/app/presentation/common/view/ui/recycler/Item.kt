/*
 * A list row is a layout resource plus a bind step that fills in the inflated view.
 */
package com.zalsavel.legacy.app.presentation.common.view.ui.recycler

import android.view.View
import androidx.annotation.LayoutRes

@Deprecated("Нужно переработать")
interface Item {

    @get:LayoutRes
    val layoutId: Int

    fun bind(viewHolder: ItemCommonViewHolder) {}

    companion object {

        /**
         * The returned item passes bind only the holder's root view, not the holder itself.
         */
        internal fun createSimple(@LayoutRes layoutId: Int, bind: (View) -> Unit): Item = object : Item {

            override val layoutId = layoutId

            override fun bind(viewHolder: ItemCommonViewHolder) = bind(viewHolder.itemView)
        }
    }
}
