/*
 * Adapts a fixed list of Items to a RecyclerView, where each Item carries its own layout, view
 * factory and binding callback. Positions map to items by modulo, and each item index doubles as
 * its view type, so onCreateViewHolder finds the creating Item directly. In carousel mode the
 * adapter reports Int.MAX_VALUE positions and starts scrolled near the middle, so the list seems
 * endless in both directions.
 */
package com.zalsavel.library.presentation.itemsadapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zalsavel.library.presentation.extensions.bind

public class ItemsAdapter(
    public val items: List<Item> = emptyList(),
    carousel: Boolean,
) : RecyclerView.Adapter<ItemsAdapter.ViewHolder>() {

    /**
     * A carousel is used only with more than one item.
     */
    private val carousel = carousel && items.size > 1

    override fun getItemCount(): Int {
        return if (carousel) {
            // Every one of these positions maps back to an item through position % items.size.
            Int.MAX_VALUE
        } else {
            items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each item index becomes its own view type, so holders are recycled only between
        // positions showing the same item. With no items, the count is zero, so this is not
        // reached.
        return position % items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // With 3 items, Int.MAX_VALUE / 2 is 1073741823, which divides by 3, so scrolling starts
        // there, at item index 0.
        if (carousel) {
            // Start in the middle so the carousel can be scrolled both ways
            recyclerView.scrollToPosition(Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % items.size)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items[position % items.size].bind(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view type is the item index, as set in getItemViewType.
        val itemView = items[viewType].create(parent)
        return ViewHolder(itemView)
    }

    public class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The creator receives the parent and layoutId, and the binder receives the holder's root view
     * on each bind.
     */
    public class Item(
        @LayoutRes public val layoutId: Int,
        private val creator: (ViewGroup, Int) -> View,
        private val binder: (View) -> Unit,
    ) {

        public fun bind(holder: ViewHolder) {
            binder(holder.itemView)
        }

        public fun create(parent: ViewGroup): View {
            return creator(parent, layoutId)
        }
    }

    public class ItemContext {

        /**
         * Reified VB lets the binding class itself be passed to the bind extension, which turns a
         * view into a VB.
         */
        public inline fun <reified VB : ViewBinding> bind(
            @LayoutRes layoutId: Int,
            noinline creator: (ViewGroup, Int) -> View = DEFAULT_VIEW_CREATOR,
            noinline bindAction: VB.() -> Unit = {},
        ): Item = Unit.bind(
            layoutId = layoutId,
            creator = creator,
            bindAction = bindAction,
            getViewBinding = { view -> VB::class.bind(view) },
        )

        /**
         * A new binding is obtained from the view on every bind, then bindAction runs with it as
         * receiver.
         */
        public fun <VB : ViewBinding> Unit.bind(
            @LayoutRes layoutId: Int,
            creator: (ViewGroup, Int) -> View = DEFAULT_VIEW_CREATOR,
            bindAction: VB.() -> Unit,
            getViewBinding: (View) -> VB,
        ): Item = Item(
            layoutId = layoutId,
            creator = creator,
            binder = { view -> getViewBinding(view).apply(bindAction) },
        )
    }
}
