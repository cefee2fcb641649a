/*
 * Turns an advantage description state into a vertical list of Epoxy models, one per element, kept
 * in the order of the elements list. buildModels reads the disabled flag once and passes it
 * through buildContent to buildUiElement, which picks a builder by element type. Heading, button
 * and text builders use the flag, while list, progress and divider ignore it. Button and text taps
 * go back to the caller through the two lambdas given at construction.
 */
package com.zalsavel.feature.premiumadvantages.presentation.advantagedescription

import android.view.Gravity.START
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.feature.premium.PremiumButtonViewModel_
import com.zalsavel.uicomponent.feature.premium.PremiumHeaderViewModel_
import com.zalsavel.uicomponent.feature.premium.PremiumListViewModel_
import com.zalsavel.uicomponent.feature.premium.PremiumProgressViewModel_
import com.zalsavel.uicomponent.feature.premium.PremiumTextViewModel_
import com.zalsavel.uicomponent.feature.premium.entity.AdvantageElementUiEntity
import com.zalsavel.uicomponent.feature.premium.entity.PremiumReferenceUiEntity
import com.zalsavel.uicomponent.feature.premium.entity.PremiumViewState
import com.zalsavel.uicomponent.feature.premium.entity.ViewTypeUiEntity
import com.zalsavel.uicomponent.model.ViewSpaces
import javax.inject.Inject

/**
 * The controller never handles a tap itself: it only forwards the tapped element, or the button's
 * reference, to these lambdas.
 */
class PremiumAdvantageDescriptionEpoxyController @Inject constructor(
    private val premiumButtonClickListener: (PremiumReferenceUiEntity) -> Unit,
    private val premiumTextClickListener: (AdvantageElementUiEntity) -> Unit
) : TypedEpoxyController<AdvantageDescriptionViewState>() {

    /**
     * A button stays usable in a disabled state unless its element sets showWhenDisabled to false.
     * Example: with isDisabled true and showWhenDisabled null, the check is false || true, so the
     * button is enabled.
     */
    private fun buildButton(
        element: AdvantageElementUiEntity,
        isDisabled: Boolean
    ) {
        PremiumButtonViewModel_()
            .id("description_${element.order}")
            .style(element.variant)
            .title(element.content)
            .apply { element.href?.let { reference(it) } }
            .clickListener(premiumButtonClickListener)
            .buttonEnabled(!isDisabled || element.showWhenDisabled != false)
            .addTo(this)
    }

    private fun buildContent(
        elements: List<AdvantageElementUiEntity>,
        isDisabled: Boolean
    ) {
        elements.forEach { buildUiElement(it, isDisabled) }
    }

    private fun buildHeader(
        element: AdvantageElementUiEntity,
        isDisabled: Boolean
    ) {
        // The id is the bare element order, so headings, text, list and progress elements in one
        // build need distinct order values for Epoxy ids to stay unique.
        PremiumHeaderViewModel_()
            .id(element.order)
            .title(element.content)
            .viewState(
                PremiumViewState(
                    element = element,
                    isDisabled = isDisabled
                )
            )
            .padding(ViewSpaces(16))
            .gravity(START)
            .addTo(this)
    }

    private fun buildListView(
        element: AdvantageElementUiEntity
    ) {
        PremiumListViewModel_()
            .id(element.order)
            .data(element)
            .addTo(this)
    }

    private fun buildProgress(
        element: AdvantageElementUiEntity
    ) {
        PremiumProgressViewModel_()
            .id(element.order)
            .data(element)
            .padding(ViewSpaces(16))
            .descriptionMaxLine(3)
            .addTo(this)
    }

    private fun buildText(
        element: AdvantageElementUiEntity,
        isDisabled: Boolean
    ) {
        PremiumTextViewModel_()
            .id(element.order)
            .title(element)
            .padding(ViewSpaces(16, 8))
            .viewState(
                PremiumViewState(
                    element = element,
                    isDisabled = isDisabled
                )
            )
            .clickListener {
                // Text taps send the whole element, not just a reference, so the receiver can read
                // any of its fields.
                premiumTextClickListener(element)
            }
            .gravity(START)
            .addTo(this)
    }

    private fun buildUiElement(
        element: AdvantageElementUiEntity,
        isDisabled: Boolean
    ) {
        // Types not listed here fall to else and add no model, so such elements do not appear on
        // screen.
        when (element.type) {
            ViewTypeUiEntity.Heading -> buildHeader(element, isDisabled)
            ViewTypeUiEntity.Button -> buildButton(element, isDisabled)
            ViewTypeUiEntity.Text -> buildText(element, isDisabled)
            ViewTypeUiEntity.List -> buildListView(element)
            ViewTypeUiEntity.Progress -> buildProgress(element)
            // The divider_ prefix keeps this id from clashing with an element model that has the
            // same order.
            ViewTypeUiEntity.Horizontal -> divider(
                "divider_${element.order}",
                ViewSpaces(0, 4)
            )
            else -> Unit
        }
    }

    override fun buildModels(data: AdvantageDescriptionViewState) {
        // Comparing with true makes a null isDisabled count as not disabled.
        buildContent(
            elements = data.elements,
            isDisabled = data.isDisabled == true
        )
    }
}
