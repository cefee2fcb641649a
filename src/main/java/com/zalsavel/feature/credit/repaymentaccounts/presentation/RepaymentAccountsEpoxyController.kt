/*
 * Turns a list of product states into Epoxy rows, each followed by a one-pixel divider, and
 * forwards row, trailing-icon and reload clicks to the optional callbacks given at construction.
 */
package com.zalsavel.feature.credit.repaymentaccounts.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.credit.repaymentaccounts.R
import com.zalsavel.feature.credit.repaymentaccounts.presentation.product.ProductSelectViewModel_
import com.zalsavel.feature.credit.repaymentaccounts.presentation.product.ProductSelectViewState
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_

class RepaymentAccountsEpoxyController(
    private val onItemClick: ((String) -> Unit)? = null,
    private val onCloseClick: ((String) -> Unit)? = null,
    private val onReloadClick: (() -> Unit)? = null,
) : TypedEpoxyController<List<ProductSelectViewState>>() {

    /**
     * Divider ids carry their own prefix, so they cannot match the row ids.
     */
    private fun renderDivider(id: String) {
        OpaqueSpaceModel_()
            .id("divider_view_$id")
            .backgroundAttribute(R.attr.color_bg_info)
            .height(1)
            .addTo(this)
    }

    override fun buildModels(insurances: List<ProductSelectViewState>?) {
        // Null data builds nothing; row ids use the list position, so three states give
        // repayment_account_0 through repayment_account_2.
        insurances?.forEachIndexed { i, state ->
            ProductSelectViewModel_()
                .id("repayment_account_$i")
                .state(state)
                .clickListener(onItemClick)
                .trailingIconClickListener(onCloseClick)
                .reloadIconClickListener(onReloadClick)
                .addTo(this)
            // The divider id comes from the state's hash, not from its index.
            renderDivider(state.hashCode().toString())
        }
    }
}
