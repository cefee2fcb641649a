/*
 * Turns a steps view state into an Epoxy list with one control row per step, a big divider, a
 * clickable additional-info row and then a closing divider.
 */
package com.zalsavel.feature.productoffer.presentation.steps

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.uicomponent.control.ControlViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.renderBigDivider

internal class ProductOfferStepsEpoxyController(
    val showAdditionalInfoRequested: () -> Unit
) : TypedEpoxyController<ProductOfferStepsViewState>() {

    override fun buildModels(data: ProductOfferStepsViewState) {
        // Ids are built from the position, such as offer_step_0 and offer_step_1, so rows are
        // matched by index and not by content when the data changes.
        data.steps.forEachIndexed { index, model ->
            ControlViewModel_()
                .id("offer_step_$index")
                .state(model)
                .addTo(this)
        }

        renderBigDivider("after_steps")

        ControlViewModel_()
            .id("additional_info")
            .state(data.additionalInfo)
            .clickListener(showAdditionalInfoRequested)
            .addTo(this)

        divider("after_additional_info")
    }
}
