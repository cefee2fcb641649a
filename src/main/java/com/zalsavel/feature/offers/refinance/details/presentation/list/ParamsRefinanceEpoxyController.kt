/*
 * Turns a list of parameter pairs into one row model each, in list order, every time data is set
 * on the controller.
 */
package com.zalsavel.feature.offers.refinance.details.presentation.list

import com.airbnb.epoxy.TypedEpoxyController

class ParamsRefinanceEpoxyController : TypedEpoxyController<List<ParamUiEntityItem>>() {

    private fun renderItems(items: List<ParamUiEntityItem>) {
        items.forEachIndexed { index, paramsState ->
            paramRefinanceItemView {
                // Ids come from position, so the third item gets "index_2" and items with equal
                // names never clash.
                id("index_${index}")
                state(paramsState)
            }
        }
    }

    override fun buildModels(state: List<ParamUiEntityItem>) {
        renderItems(state)
    }
}
