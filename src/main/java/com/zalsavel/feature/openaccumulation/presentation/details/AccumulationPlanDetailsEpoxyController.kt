/*
 * Turns an AccumulationPlanDetailsViewState into Epoxy models for the plan details screen.
 * buildModels branches on lcenState. Content builds the title, optional benefits, the subtitle, an
 * optional description, the tariff percents, an optional tariff description field and an optional
 * condition link, always in that order. Loading builds a skeleton, and any other state builds
 * nothing. The two constructor callbacks carry user actions out: tapping the condition text calls
 * conditionRequested, and link taps in the tariff description call handleLinkRequested. Every
 * model gets a fixed or index-based string id so Epoxy can diff successive rebuilds.
 */
package com.zalsavel.feature.openaccumulation.presentation.details

import android.view.Gravity
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.divider.bigDividerView
import com.zalsavel.design.kit.components.divider.dividerView
import com.zalsavel.design.kit.components.recycler.KeyedLinkClickListener
import com.zalsavel.design.kit.components.textfield.TextFieldViewModel_
import com.zalsavel.design.kit.components.textfield.state
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.openaccumulation.R
import com.zalsavel.uicomponent.R as UiR
import com.zalsavel.uicomponent.control.ControlViewModel_
import com.zalsavel.uicomponent.control.ControlViewState
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.skeleton
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.feature.tariffpercent.TariffPercentViewModel_
import com.zalsavel.uicomponent.feature.tariffpercent.TariffPercentViewState
import com.zalsavel.uicomponent.model.ViewSpaces

/**
 * Holds no screen data of its own; each view state passed in through the typed controller is
 * rendered from scratch by buildModels.
 */
class AccumulationPlanDetailsEpoxyController(
        private val conditionRequested: () -> Unit,
        private val handleLinkRequested: (String) -> Unit
) : TypedEpoxyController<AccumulationPlanDetailsViewState>() {

    override fun buildModels(details: AccumulationPlanDetailsViewState) {
        // Only lcenState chooses the branch, so while loading the other fields are ignored even if
        // they hold values.
        val state = details.lcenState

        // Error and any other LcenState match neither branch and leave the list empty; the
        // ViewModel reports errors through a separate event instead.
        when {
            state is LcenState.Content -> {
                renderTitle(details.name)

                // An empty list is treated like null, so neither the benefit rows nor the divider
                // after them are added.
                details.benefits?.takeIf { it.isNotEmpty() }?.let { benefits ->
                    renderBenefits(benefits)
                }

                renderSubtitle()

                // isNotBlank also drops whitespace-only text such as " ", which is the same rule
                // the condition check applies below.
                details.description?.takeIf { it.isNotBlank() }?.let { description ->
                    renderDescription(description)
                }

                // Not guarded, because an empty list simply adds no rows and no dividers.
                renderTariffPercents(details.tariffPercents)

                // Only null is checked here, so any non-null TextFieldViewState adds the field
                // model.
                details.tariffDescription?.let { tariffDescription ->
                    add(TextFieldViewModel_().apply {
                        id("tariff_description")
                        state(tariffDescription)
                        // Link taps inside the field forward the listener's String argument to
                        // handleLinkRequested.
                        linkClickListener(KeyedLinkClickListener(tariffDescription, { handleLinkRequested(it) }))
                    })
                }

                details.condition?.takeIf { it.isNotBlank() }?.let { condition ->
                    renderConditionLink(condition)
                }
            }
            // The skeleton placeholder takes the place of every content row while data loads.
            state is LcenState.Loading -> skeleton()
        }
    }

    private fun renderBenefits(benefits: List<ControlViewState>) {
        // Ids follow position, e.g. the first item becomes "accumulation_benefit_0", so they stay
        // unique within one build but move with the order of the list.
        benefits.forEachIndexed { index, state ->
            add(ControlViewModel_().apply {
                id("accumulation_benefit_$index")
                state(state)
            })
        }

        // One big divider closes the block, and it is only reached when at least one benefit
        // exists.
        bigDividerView("after_benefits")
    }

    private fun renderTariffPercents(tariffPercents: List<TariffPercentViewState>) {
        // Each row is followed by its own divider, so n items add 2n models; for example, 3 items
        // give tariff_percent_0..2 and divider_bottom_tariff_percent_0..2.
        tariffPercents.forEachIndexed { index, state ->
            add(TariffPercentViewModel_().apply {
                id("tariff_percent_$index")
                tariffPercent(state)
            })

            dividerView("divider_bottom_tariff_percent_$index")
        }
    }

    private fun renderConditionLink(condition: String) {
        // Shows the condition text; the tap does not pass this text on but calls
        // conditionRequested, which opens the ViewModel's conditionUrl.
        add(ExtendedTextViewModel_().apply {
            id("text_accumulation_open_accumulation_info")
            title(condition)
            gravity(Gravity.CENTER)
            textColorAttr(R.attr.color_text_clickable)
            padding(ViewSpaces.SPACE_16_DP)
            clickListener { conditionRequested() }
        })

        // A spacer of height 16 with the surface colour background ends the list after the link,
        // and it is added through addTo rather than add.
        OpaqueSpaceModel_().apply {
            backgroundAttribute(UiR.attr.colorSurface)
            id("color_surface_space_bottom")
            height(16)
        }.addTo(this)
    }

    /**
     * The text comes from a string resource rather than the state, so it appears on every Content
     * build.
     */
    private fun renderSubtitle() {
        add(ExtendedTextViewModel_().apply {
            id("text_accumulation_details_subtitle")
            title(R.string.open_accumulation_plan_details_title)
            titleAppearance(R.style.TextAppearance_Openbank_BodyM)
            gravity(Gravity.START)
            textColorAttr(R.attr.color_text_secondary)
            padding(ViewSpaces.SPACE_16_DP)
        })

        dividerView("divider_accumulation_details_subtitle_bottom")
    }

    /**
     * Unlike the title and subtitle, no divider follows the description.
     */
    private fun renderDescription(description: String) {
        add(ExtendedTextViewModel_().apply {
            id("text_accumulation_details_description")
            title(description)
            padding(ViewSpaces.SPACE_16_DP)
            gravity(Gravity.START)
            textColorAttr(R.attr.color_text_primary)
        })
    }

    /**
     * name is not checked, so an empty name still adds the title model and its divider.
     */
    private fun renderTitle(name: String) {
        add(ExtendedTextViewModel_().apply {
            id("text_accumulation_details_title")
            title(name)
            titleAppearance(R.style.TextAppearance_Openbank_H4_18M)
            gravity(Gravity.START)
            textColorAttr(R.attr.color_text_primary)
            padding(ViewSpaces.SPACE_16_DP)
        })

        dividerView("divider_accumulation_details_title_bottom")
    }
}
