/*
 * Syncs the two header filter buttons with a HistoryFiltersState snapshot. For each button it
 * first sets the active flag and then picks the title from that flag.
 */
package com.zalsavel.feature.history.list.presentation

import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.databinding.FragmentHistoryBinding
import com.zalsavel.library.resources.toTextResource

internal class FilterButtonsUpdater(
    private val binding: FragmentHistoryBinding,
    private val filtersState: HistoryFiltersState,
    private val fragment: HistoryFragment
) : () -> Unit {
    override fun invoke() {
        binding.buttonCategoryFilter.run {
            isActive = filtersState.isCategoryEnabled
            // The title reads the isActive value assigned just above, so the assignment must come
            // first. An active button shows the counted title, e.g. 3 selected categories formats
            // the categories string with 3, while an inactive button shows the "all" title.
            setText(when {
                isActive -> fragment.getString(
                    R.string.history_header_button_title_categories,
                    filtersState.selectedCategories.size
                ).toTextResource()
                else -> R.string.history_header_button_title_categories_all.toTextResource()
            })
        }

        binding.buttonProductsFilter.run {
            // An always-active product filter forces the counted title even when
            // isProductEnabled is false.
            isActive = filtersState.isProductFilterAlwaysActive || filtersState.isProductEnabled
            // Uses the same rule as the category button, with selectedProducts.size as the count.
            setText(when {
                isActive -> fragment.getString(
                    R.string.history_header_button_title_products,
                    filtersState.selectedProducts.size
                ).toTextResource()
                else -> R.string.history_header_button_title_products_all.toTextResource()
            })
        }
    }
}
