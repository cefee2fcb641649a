/*
 * Builds the Epoxy models for the autopayments list: one row per autopayment, then at most one
 * footer, which is either a reload prompt or a create button. Each setData call with an
 * AutopaymentsEpoxyControllerData rebuilds the models. Every click goes to one of the three
 * constructor callbacks.
 */
package com.zalsavel.feature.autopayments.list.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.autopayments.list.presentation.model.AutopaymentItemUiEntity
import com.zalsavel.feature.autopayments.list.presentation.view.AutopaymentItemViewModel_
import com.zalsavel.feature.autopayments.list.presentation.view.AutopaymentsNotEverythingIsLoadedViewModel_
import com.zalsavel.feature.autopayments.list.presentation.view.CreateAutopaymentListButtonViewModel_

class AutopaymentsEpoxyController(
    private val onItemClick: (AutopaymentItemUiEntity) -> Unit,
    private val onReloadOneTypeClick: () -> Unit,
    private val onCreateAutopaymentClick: () -> Unit
) : TypedEpoxyController<AutopaymentsEpoxyController.AutopaymentsEpoxyControllerData>() {

    override fun buildModels(data: AutopaymentsEpoxyControllerData) {
        // Each model id is the entity id with a prefix, which lets Epoxy diff the rows. Epoxy
        // requires ids to be unique within one build, so two entities with the same id would
        // collide.
        data.autopayments.forEach { autopayment ->
            AutopaymentItemViewModel_()
                .id("autopayment_${autopayment.id}")
                .autopayment(autopayment)
                .isDraggable(data.isDraggable)
                .clickListener {
                    onItemClick(autopayment)
                }
                .addTo(this)
        }
        // The reload footer takes precedence: if both flags are true, only the reload view is
        // added. If both are false, no footer appears.
        if (data.showReloadButton) {
            AutopaymentsNotEverythingIsLoadedViewModel_()
                .id("autopayments_not_everything_is_loaded_view")
                .clickListener {
                    onReloadOneTypeClick()
                }
                .addTo(this)
        } else if (data.showCreateAutopaymentButton) {
            CreateAutopaymentListButtonViewModel_()
                .id("create_autopayment_list_button_view")
                .clickListener {
                    onCreateAutopaymentClick()
                }
                .addTo(this)
        }
    }

    data class AutopaymentsEpoxyControllerData(
        val autopayments: List<AutopaymentItemUiEntity>,
        val isDraggable: Boolean,
        val showReloadButton: Boolean,
        val showCreateAutopaymentButton: Boolean
    )
}
