/*
 * Turns the reasons view state into Epoxy models for the bottom sheet. Loading shows a skeleton,
 * and Content shows a title, a divider, one button per reason and a cancel button. Any other state
 * renders nothing. Clicks are reported through the two constructor callbacks.
 */
package com.zalsavel.feature.productoffer.presentation.reasons

import android.view.Gravity
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.productoffer.domain.entity.Reason
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.button.SecondaryButtonModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.renderBigDivider
import com.zalsavel.uicomponent.decoration.skeleton
import com.zalsavel.uicomponent.model.ViewSpaces

class ReasonsEpoxyController(
    private val offerActionRequested: (String) -> Unit,
    private val dismissRequested: () -> Unit
) : TypedEpoxyController<ReasonsBottomSheetViewState>() {

    override fun buildModels(data: ReasonsBottomSheetViewState) {
        when (val lcenState = data.lcenState) {
            is LcenState.Loading -> skeleton()
            is LcenState.Content -> buildContent(lcenState.value)
            else -> Unit
        }
    }

    /**
     * An empty list still yields the title, both dividers and the cancel button.
     */
    fun buildContent(data: List<Reason>) {
        add(ExtendedTextViewModel_().apply {
            id("text_deposit_plan_title")
            title(R.string.product_offer_reasons_title)
            titleAppearance(R.style.TextAppearance_Openbank_H4_18M)
            gravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
            textColorRes(R.color.primary_black)
            padding(ViewSpaces.SPACE_16_DP)
        })

        divider("divider_deposit_plan_title_bottom")

        data.forEach { reason ->
            add(SecondaryButtonModel_().apply {
                // Ids are built from the reason code, so two reasons with the same code would
                // share an id.
                id("reason_${reason.code}")
                text(reason.name)
                // The callback receives the reason's code, not its displayed name.
                onActionClick { offerActionRequested(reason.code) }
            })
        }

        renderBigDivider("before_cancel_button")
        add(SecondaryButtonModel_().apply {
            id("cancel_button")
            text(R.string.common_cancel)
            // The dismiss callback is passed as is and is called on each click of the cancel
            // button.
            onActionClick(dismissRequested)
        })
    }
}
