/*
 * Builds the screen's first view state from the navigation arguments. Both product pickers and
 * transfer availability start as loading, the exchange rate starts as None, and the action button
 * shows its title but is disabled. The conversion, currency pair, destination and commission
 * fields all start as null.
 */
package com.zalsavel.feature.metaloperations.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.metaloperations.presentation.model.PreselectedProductsUiEntity
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import javax.inject.Inject

internal class MetalOperationsInitialStateFactory @Inject constructor(
    private val resourceReader: ResourceReader
) : MetalOperationsStateFactory {

    override fun invoke(args: MetalOperationsFragmentArgs): MetalOperationsViewState {
        // Preselection is kept when at least one id is present. For example, a set sourceId with a
        // null destinationId still gives an entity whose destination is null.
        val preselected = if (args.sourceId == null && args.destinationId == null) {
            null
        } else {
            PreselectedProductsUiEntity(
                args.sourceId,
                args.destinationId
            )
        }

        // currencySwitcherState is omitted here, so it keeps its default of null.
        return MetalOperationsViewState(
            sourceState = LcenState.Loading.toPickerDefaultState(resourceReader),
            destinationState = LcenState.Loading.toPickerDefaultState(resourceReader),
            amountState = AmountInputViewState.DEFAULT,
            conversionState = null,
            amountConversion = null,
            buttonState = ActionButtonViewState(
                resourceReader.getString(R.string.metal_operations_button_title),
                false
            ),
            transferAvailabilityState = LcenState.Loading,
            exchangeRateState = LcenState.None,
            showModalProgress = false,
            preselectedState = preselected,
            currencyPair = null,
            conversionRateIsChanged = false,
            currentDestination = null,
            commission = null
        )
    }
}
