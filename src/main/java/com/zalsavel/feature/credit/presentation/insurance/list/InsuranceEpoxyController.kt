/*
 * Turns a list of insurance entries into Epoxy models: one item row per entry, with a one-unit
 * gray divider between rows, and each row's tap forwarded to the callback passed at construction.
 */
package com.zalsavel.feature.credit.presentation.insurance.list

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.presentation.insurance.entity.InsuranceUiEntity
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_

class InsuranceEpoxyController(
    private val onItemClick: (String, String) -> Unit,
) : TypedEpoxyController<List<InsuranceUiEntity>>() {

    /**
     * A null list builds no models; ids come from positions, so three entries give insurance_0 to
     * insurance_2 with two dividers, none after the last.
     */
    override fun buildModels(insurances: List<InsuranceUiEntity>?) {
        insurances?.forEachIndexed { index, item ->
            insuranceItemView {
                id("insurance_$index")
                insurance(item)
                onItemClick(this@InsuranceEpoxyController.onItemClick)
            }

            // No divider after the last item
            if (index != insurances.lastIndex) {
                renderDivider(item.insuranceContractNum)
            }
        }
    }

    private fun renderDivider(id: String) {
        add(
            OpaqueSpaceModel_().apply {
                // Divider ids use the contract number of the item above the divider, not its
                // position.
                id("divider_view_$id")
                backgroundResource(R.color.medium_gray)
                height(1)
            }
        )
    }

}
