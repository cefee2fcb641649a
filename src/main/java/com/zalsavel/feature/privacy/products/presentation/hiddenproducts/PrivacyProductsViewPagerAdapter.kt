/*
 * Feeds a two-page pager in which each page is the same inflated layout holding an
 * EpoxyRecyclerView. Binding gives that list a vertical layout and either the hidden or the
 * archived Epoxy controller, depending on the page position.
 */
package com.zalsavel.feature.privacy.products.presentation.hiddenproducts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.zalsavel.feature.privacy.products.R
import com.zalsavel.feature.privacy.products.databinding.PageItemHiddenProductsBinding
import com.zalsavel.library.presentation.extensions.bind
import com.zalsavel.library.presentation.recycler.setVertical

internal class PrivacyProductsViewPagerAdapter(
    private val hiddenController: HiddenProductsEpoxyController,
    private val archivedController: ArchivedProductsEpoxyController
) : RecyclerView.Adapter<PagerVH>() {

    private fun bindArchivedController(view: EpoxyRecyclerView) {
        view.setVertical()
        view.setController(archivedController)
    }

    private fun bindHiddenController(view: EpoxyRecyclerView) {
        view.setVertical()
        view.setController(hiddenController)
    }

    /**
     * Position 0 shows the hidden list and any other position the archived list; the binding is
     * recreated from the item view on each bind.
     */
    override fun onBindViewHolder(holder: PagerVH, position: Int) {
        val binding = PageItemHiddenProductsBinding::class.bind(holder.itemView)
        if (position == 0) {
            bindHiddenController(binding.listProducts)
        } else {
            bindArchivedController(binding.listProducts)
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerVH {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.page_item_hidden_products, parent, false)
        return PagerVH(view)
    }

    /**
     * Fixed at two, matching the two controllers.
     */
    override fun getItemCount(): Int = 2
}
