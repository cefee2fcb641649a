/*
 * Turns an InsuranceDetailsViewState into the Epoxy rows of the insurance details list each time
 * new data is set. buildModels calls the private render helpers in a fixed order, and that order
 * is the on-screen order: header texts, conditions, the what-to-do entry, plugged cards, the
 * unplugged-cards picker, a no-product message and bottom space. Each helper adds its models with
 * addTo(this) and adds nothing when its input is null or empty. The controller holds only the
 * constructor lambdas and passes them into models, so toggles and selections come back as a new
 * view state.
 */
package com.zalsavel.feature.insurance.details.presentation

import android.view.Gravity
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.insurance.R
import com.zalsavel.feature.insurance.details.presentation.entity.InsuranceConditionUiEntity
import com.zalsavel.feature.insurance.details.presentation.view.InsuranceConditionViewModel_
import com.zalsavel.feature.insurance.details.presentation.view.InsuranceConditionsHeaderViewModel_
import com.zalsavel.feature.insurance.details.presentation.view.InsuranceWhatToDoViewModel_
import com.zalsavel.feature.insurance.details.presentation.view.PluggedCardViewModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import com.zalsavel.uicomponent.selector.ProductPickerModel_
import com.zalsavel.uicomponent.selector.ProductPickerViewState

class InsuranceDetailEpoxyController(
    private val whatToDoClickListener: () -> Unit,
    private val advantagesToggleListener: () -> Unit,
    private val conditionClickListener: (InsuranceConditionUiEntity) -> Unit,
    private val productPickerToggleListener: () -> Unit,
    private val productPickerSelectedListener: (String) -> Unit,
    private val unplugClickListener: (String) -> Unit,
) : TypedEpoxyController<InsuranceDetailsViewState>() {

    /**
     * Always adds the header and its divider. The condition rows come only when the block is
     * expanded, so a collapsed block shows just the header.
     */
    private fun renderConditions(
        isConditionsToggleable: Boolean,
        isConditionsExpanded: Boolean,
        conditions: List<InsuranceConditionUiEntity>,
    ) {
        InsuranceConditionsHeaderViewModel_()
            .id("conditions_header")
            .expanded(isConditionsExpanded)
            .let {
                // When the block is not toggleable, no click listener is set, so the header still
                // shows its expanded state but tapping it does nothing.
                if (isConditionsToggleable) it.toggleClickListener(advantagesToggleListener) else it
            }
            .addTo(this)
        divider("conditions_header_divider")

        if (isConditionsExpanded) {
            // Ids come from list position, so Epoxy matches condition rows by index, for example
            // "condition_0" for the first, and not by which condition they show.
            conditions.forEachIndexed { index, condition ->
                InsuranceConditionViewModel_()
                    .id("condition_$index")
                    .condition(condition)
                    .conditionClickListener(conditionClickListener)
                    .addTo(this)
            }
        }
    }

    /**
     * The two strings become a bold title and a gray caption, followed by a 12-high gray band that
     * sets them apart from the content below.
     */
    private fun renderHeader(
        title: String,
        subtitle: String,
    ) {
        ExtendedTextViewModel_()
            .id("title")
            .title(title)
            .titleAppearance(R.style.TextAppearance_Openbank_H4M)
            .textColorRes(R.color.black)
            .padding(ViewSpaces(left = 16, top = 20, right = 16))
            .addTo(this)
        ExtendedTextViewModel_()
            .id("subtitle")
            .title(subtitle)
            .titleAppearance(R.style.TextAppearance_Openbank_CaptionN)
            .textColorRes(R.color.dark_gray)
            .padding(ViewSpaces(left = 16, top = 4, right = 16, bottom = 16))
            .addTo(this)
        OpaqueSpaceModel_()
            .backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
            .id("subtitle_divider")
            .height(12)
            .addTo(this)
    }

    private fun renderNoProduct(noProductDescription: String?) {
        // A null description adds no row. The message is only shown when the state supplies text.
        noProductDescription ?: return

        ExtendedTextViewModel_()
            .id("no_product")
            .title(noProductDescription)
            .gravity(Gravity.CENTER)
            .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            .textColorRes(R.color.black)
            .padding(ViewSpaces(40, 40))
            .addTo(this)
    }

    private fun renderPluggedCards(itemViewStates: List<ProductPickerItemViewState>) {
        // An empty list adds neither the section header nor its dividers, so the whole
        // plugged-cards section disappears.
        if (itemViewStates.isEmpty()) {
            return
        }
        divider("plugged_cards_picker_header_top_divider")
        ExtendedTextViewModel_()
            .id("plugged_cards_picker_header")
            .title(R.string.insurance_plugged_cards_header)
            .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            .textColorRes(R.color.dark_gray)
            .padding(ViewSpaces(16, 12))
            .addTo(this)
        divider("plugged_cards_picker_header_bottom_divider")
        itemViewStates.forEachIndexed { index, itemViewState ->
            PluggedCardViewModel_()
                .id("plugged_card_$index")
                .state(itemViewState)
                .unplugClickListener(unplugClickListener)
                .addTo(this)
            // Dividers go only between cards. Three cards give plugged_card_divider_0 and
            // plugged_card_divider_1, with none after the last.
            if (index != itemViewStates.lastIndex) {
                divider("plugged_card_divider_$index")
            }
        }
    }

    private fun renderUnpluggedCardsPicker(
        unpluggedCardsPickerViewState: ProductPickerViewState?,
    ) {
        // Without a picker state the whole unplugged section, including its header and dividers,
        // is left out.
        unpluggedCardsPickerViewState ?: return
        divider("unplugged_cards_picker_header_top_divider")
        ExtendedTextViewModel_()
            .id("unplugged_cards_picker_header")
            .title(R.string.insurance_unplugged_cards_header)
            .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            .textColorRes(R.color.dark_gray)
            .padding(ViewSpaces(16, 12))
            .addTo(this)
        divider("unplugged_cards_picker_header_bottom_divider")
        ProductPickerModel_()
            .id("unplugged_cards_picker")
            .state(unpluggedCardsPickerViewState)
            .toggleListener(productPickerToggleListener)
            .selectListener(productPickerSelectedListener)
            .addTo(this)
    }

    private fun renderWhatToDo(insuranceHint: String?) {
        // The hint only decides whether the what-to-do row appears at all. The model is given just
        // the click listener.
        insuranceHint ?: return

        InsuranceWhatToDoViewModel_()
            .id("what_to_do")
            .whatToDoClickListener(whatToDoClickListener)
            .addTo(this)
    }

    override fun buildModels(data: InsuranceDetailsViewState?) {
        // With null data, or data whose insurance is null, no models are added, not even the
        // bottom space, so the list is empty.
        if (data == null) {
            return
        }

        val insurance = data.insurance ?: return

        renderHeader(insurance.name, insurance.title)
        renderConditions(data.isConditionsToggleable, data.isConditionsExpanded, insurance.conditions)
        renderWhatToDo(insurance.insuranceHint)
        renderPluggedCards(data.pluggedCardsPickerItemViewStates)
        // The gray band separating the two card sections is added only when both are present. With
        // only one section there is nothing to separate.
        if (data.pluggedCardsPickerItemViewStates.isNotEmpty() && data.unpluggedCardsPickerViewState != null) {
            OpaqueSpaceModel_()
                .backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
                .id("plugged_cards_and_unplugged_cards_divider")
                .height(12)
                .addTo(this)
        }
        renderUnpluggedCardsPicker(data.unpluggedCardsPickerViewState)
        renderNoProduct(data.noProductDescription)

        // A fixed 100-high blank space always ends the list whenever an insurance is shown.
        SpaceModel_()
            .id("space_bottom")
            .height(100)
            .addTo(this)
    }
}
