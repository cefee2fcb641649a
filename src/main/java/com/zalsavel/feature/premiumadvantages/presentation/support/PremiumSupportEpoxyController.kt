/*
 * Turns a PremiumSupportViewState into Epoxy models: one support card per entry, each followed by
 * an 8-unit spacer, with phone taps on a card sent to the listener given to the constructor.
 */
package com.zalsavel.feature.premiumadvantages.presentation.support

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.feature.premium.SupportDetailViewModel_

internal class PremiumSupportEpoxyController(
    private val phoneClickListener: (String) -> Unit
) : TypedEpoxyController<PremiumSupportViewState>() {

    private fun buildContent(data: PremiumSupportViewState) {
        // Ids come from the index, so two entries yield support_view0, support_bottom_space0,
        // support_view1 and support_bottom_space1, including a spacer after the last card.
        data.supports.forEachIndexed { index, state ->
            SupportDetailViewModel_()
                .id("support_view$index")
                .state(state)
                .supportPhoneClickListener(phoneClickListener)
                .addTo(this@PremiumSupportEpoxyController)

            OpaqueSpaceModel_()
                .id("support_bottom_space$index")
                .height(8f)
                .addTo(this@PremiumSupportEpoxyController)
        }
    }

    override fun buildModels(data: PremiumSupportViewState) {
        buildContent(data)
    }
}
