/*
 * Builds the bonus block of the details sheet as Epoxy models from one BonusesUiEntity: an
 * optional summary header, the bonus rows while expanded, and an options row. Clicks are passed in
 * as callbacks, so the controller keeps no state of its own, and every setData call rebuilds the
 * whole list from the given entity.
 */
package com.zalsavel.feature.productdoperationdetails.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.productdoperationdetails.presentation.model.BonusesUiEntity
import com.zalsavel.feature.productdoperationdetails.presentation.view.ProductOperationBonusItemViewModel_
import com.zalsavel.feature.productdoperationdetails.presentation.view.ProductOperationBonusOptionsViewModel_
import com.zalsavel.feature.productdoperationdetails.presentation.view.ProductOperationBonusesSummaryViewModel_

internal class ProductOperationDetailsEpoxyController(
    private val onSummaryClick: () -> Unit,
    private val onOptionsClick: () -> Unit
) : TypedEpoxyController<BonusesUiEntity>() {
    override fun buildModels(data: BonusesUiEntity?) {
        // Null data adds no models, so the list ends up empty.
        data?.let { model ->
            model.headerText?.let { headerText ->
                ProductOperationBonusesSummaryViewModel_().apply {
                    id("bonuses_summary")
                    // The header's toggle mirrors isExpanded, the same flag that decides below
                    // whether the rows are added.
                    toggle(model.isExpanded)
                    text(headerText)
                    clickListener(onSummaryClick)
                }.also { add(it) }
            }
            if (model.isExpanded) {
                model.items.forEach { bonus ->
                    ProductOperationBonusItemViewModel_().apply {
                        // Epoxy tells models apart by id, so two bonuses with the same name would
                        // get the same id here.
                        id("bonus_${bonus.name}")
                        bonus(bonus)
                    }.also { add(it) }
                }
            }
            // Added whenever data is non-null, whatever the header or expansion, so the options
            // row always comes last.
            ProductOperationBonusOptionsViewModel_().apply {
                id("bonus_options")
                clickListener(onOptionsClick)
            }.also { add(it) }
        }
    }
}
