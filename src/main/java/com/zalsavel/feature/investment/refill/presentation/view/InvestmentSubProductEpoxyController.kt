/*
 * Builds one Epoxy row per sub-product from two inputs: the chosen partner with an optional
 * selected sub-product, and the list to show.
 */
package com.zalsavel.feature.investment.refill.presentation.view

import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.domain.entity.investments.InvestmentPartner
import com.zalsavel.domain.entity.investments.refill.InvestmentSubProduct

class InvestmentSubProductEpoxyController(
    private val onItemClick: (InvestmentSubProduct) -> Unit
) : Typed2EpoxyController<Pair<InvestmentPartner, InvestmentSubProduct?>, List<InvestmentSubProduct>>() {

    override fun buildModels(
        selected: Pair<InvestmentPartner, InvestmentSubProduct?>,
        items: List<InvestmentSubProduct>?
    ) {
        buildContentState(selected, items)
    }

    private fun buildContentState(
        selected: Pair<InvestmentPartner, InvestmentSubProduct?>,
        items: List<InvestmentSubProduct>?
    ) {
        // A null list builds no rows.
        items?.forEachIndexed { index, item ->
            investmentSubProductItemView {
                // Ids are list positions, so a row's identity follows its index, not the item.
                id(index)
                broker(selected.first.code == "openbroker")
                // Ticks the row equal to the selected item; a null selection ticks none.
                icon(selected.second == item)
                subProduct(item)
                clickListener {
                    onItemClick(item)
                }
            }
        }
    }
}
