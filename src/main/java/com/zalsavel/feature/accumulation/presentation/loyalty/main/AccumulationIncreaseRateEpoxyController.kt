/*
 * Builds the Epoxy list for a screen that raises an accumulation rate, all from one view state.
 * buildModels adds a product picker, a period dropdown and a loyalty block, in that order, each
 * only when its part of the state is non-null, and always ends with the action button. Each
 * section is a private helper that emits models with fixed ids. User actions go straight to the
 * constructor callbacks, so the controller keeps no state of its own beyond them.
 */
package com.zalsavel.feature.accumulation.presentation.loyalty.main

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.accumulation.R
import com.zalsavel.feature.accumulation.presentation.loyalty.entity.AccumulationLoyaltyInfoUiEntity
import com.zalsavel.feature.accumulation.presentation.loyalty.view.bonusBalanceView
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.button.actionButton
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.emphasizedTitle
import com.zalsavel.uicomponent.decoration.extendedTextView
import com.zalsavel.uicomponent.decoration.renderBigDivider
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.dropdown.dropdownView
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.error.itemError
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.selector.productPicker

/**
 * The callbacks only receive events or format values; the controller never changes the view state
 * itself, so a new state must be set from outside for the list to change.
 */
class AccumulationIncreaseRateEpoxyController(
    private val sourcePickerToggle: () -> Unit,
    private val sourcePicked: (String) -> Unit,
    private val periodCollapsed: () -> Unit,
    private val periodPicked: (DropdownOptionUiEntity) -> Unit,
    private val bonusValueFormatter: (Int) -> String,
    private val increaseRate: () -> Unit
) : TypedEpoxyController<AccumulationIncreaseRateViewState>() {

    private fun buildAccumulations(pickerState: ProductPickerViewState) {
        emphasizedTitle {
            id("increase_rate_title_before_accumulation_picker")
            title(R.string.accumulation_title)
        }
        divider("accumulations_picker_divider")
        productPicker {
            id("product_picker")
            state(pickerState)
            // The picked source id is forwarded unchanged; the picker's own state updates only
            // when a rebuilt state arrives.
            selectListener { sourceId -> sourcePicked(sourceId) }
            toggleListener(sourcePickerToggle)
        }
    }

    private fun buildButton(buttonState: ActionButtonViewState) {
        actionButton {
            id("increase_rate_button")
            state(buttonState)
            clickListener(increaseRate)
        }
    }

    private fun buildLoyaltyInfo(
        loyalty: AccumulationLoyaltyInfoUiEntity
    ) {
        divider("loyalty_divider")
        // The error row is added only when bonuses are short; otherwise the divider is followed
        // directly by the bonus count title, and the other ids stay the same in both cases.
        if (loyalty.notEnoughBonuses) {
            itemError {
                id("loyalty_text_error")
                title(R.string.loyalty_not_enough_bonuses_error)
            }
        }
        emphasizedTitle {
            id("bonus_count_title")
            title(R.string.required_bonus_count_title)
            titleAppearance(R.style.TextAppearance_Openbank_Subtitle_14M)
            padding(ViewSpaces(16, 8, 16))
        }
        bonusBalanceView {
            id("bonus_count_view")
            // The formatter runs on every rebuild and turns the raw Int bonus value into the text
            // shown, so any grouping or unit comes from the caller.
            title(bonusValueFormatter(loyalty.bonusValue))
        }
        emphasizedTitle {
            id("increase_percent_title")
            title(R.string.loyalty_additions)
            titleAppearance(R.style.TextAppearance_Openbank_Subtitle_14M)
            padding(ViewSpaces(16, 16, 16))
        }
        extendedTextView {
            id("increase_percent")
            title(loyalty.newPercentDate)
            textColorRes(R.color.black)
            titleAppearance(R.style.TextAppearance_Openbank_Body_16N)
            padding(ViewSpaces(16))
        }

        extendedTextView {
            id("increase_percent_description")
            title(loyalty.description)
            textColorRes(R.color.primary_gray)
            titleAppearance(R.style.TextAppearance_Openbank_Subtitle_14N)
            padding(ViewSpaces(16, 24, 16))
        }
    }

    private fun buildPeriodPicker(dropdownState: DropdownViewState) {
        // The big divider is emitted with the dropdown, so it appears only when a period state
        // exists.
        renderBigDivider("period_picker_big_divider")
        dropdownView {
            id("dropdown_default")
            state(dropdownState)
            titleAppearance(R.style.TextAppearance_Openbank_Subtitle_14M)
            titleColor(R.color.primary_gray)
            expandCollapseListener(periodCollapsed)
            selectOptionListener(periodPicked)
        }
    }

    /**
     * Call order fixes the on-screen order; every helper uses distinct ids, which Epoxy needs to
     * diff models between rebuilds.
     */
    override fun buildModels(data: AccumulationIncreaseRateViewState) {
        data.productPickerState?.run { buildAccumulations(this) }
        data.periodDropDownViewState?.run { buildPeriodPicker(this) }
        data.currentLoyalty?.run { buildLoyaltyInfo(this) }
        // The button state is non-null, so the button is built on every pass, even when all
        // optional sections are absent.
        buildButton(data.actionButtonViewState)
    }
}
