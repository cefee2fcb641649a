/*
 * Turns the minimum amount screen state into Epoxy list models: either a dropdown of amounts, or a
 * titled amount field. User events go back through the constructor callbacks. Each new state given
 * to the controller rebuilds the models, and Epoxy diffs them by their ids.
 */
package com.zalsavel.feature.opendeposit.presentation.minamount

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.R
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.dropdown.DropdownViewModel_
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.input.AmountInputModel_
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.model.ViewSpaces

internal class OpenDepositMinAmountEpoxyController(
    private val onAmountChanged: (Long) -> Unit,
    private val onIrreducibleAmountsSelected: (DropdownOptionUiEntity) -> Unit,
    private val onIrreducibleAmountsToggled: () -> Unit
) : TypedEpoxyController<OpenDepositMinAmountViewState>() {

    /**
     * Builds exactly one layout. A Dropdown state builds the dropdown, and an Input state builds
     * the title and the field. INITIAL matches neither cast, so no models are added. The elvis
     * runs the Input branch only when the Dropdown cast fails, because that branch yields Unit,
     * not null.
     */
    override fun buildModels(viewState: OpenDepositMinAmountViewState) {
        (viewState.amountViewState as? MinAmountViewState.Dropdown)
            ?.let { buildDropdownViewState(it.amountDropdownViewState) }
            ?: (viewState.amountViewState as? MinAmountViewState.Input)
                ?.let { buildInputViewState(it.amountInputViewState) }
    }

    private fun buildDropdownViewState(state: DropdownViewState) {
        // The fixed id lets Epoxy keep the same view across rebuilds and just rebind the new
        // state.
        DropdownViewModel_()
            .id("min_amount_dropdown_view")
            .state(state)
            .selectOptionListener(onIrreducibleAmountsSelected)
            .expandCollapseListener(onIrreducibleAmountsToggled)
            .also { add(it) }
    }

    private fun buildInputViewState(state: AmountInputViewState) {
        // The title is added first, so it shows above the amount field.
        ExtendedTextViewModel_()
            .id("min_amount_input_title")
            .title(R.string.open_deposit_min_amount_input_title)
            .textColorAttr(R.attr.color_text_primary)
            .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            .padding(
                ViewSpaces(
                    TITLE_HORIZONTAL_PADDING,
                    TITLE_VERTICAL_PADDING
                )
            )
            .also { add(it) }

        AmountInputModel_()
            .id("min_amount_input_view")
            .state(state)
            .changeAmountListener(onAmountChanged)
            .also { add(it) }
    }
}
