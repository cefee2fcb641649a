/*
 * Holds an immutable snapshot of the SBP setup screen, combining a loading status with the enabled
 * and checked flags, the selectable products, the product picker state and a default-bank flag.
 */
package com.zalsavel.feature.sbp.setup.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.sbp.setup.domain.enitity.SbpSetupSource
import com.zalsavel.uicomponent.selector.ProductPickerViewState

data class SbpSetupViewState(
    val lcenState: LcenState<Unit>,
    val sbpEnabled: Boolean,
    val products: List<SbpSetupSource>,
    val productPickerState: ProductPickerViewState,
    val isOtkritieDefaultBank: Boolean,
    val isChecked: Boolean,
) {
    companion object {
        /**
         * Starting state before anything loads: no load status, SBP off, no products and the
         * picker in its loading style.
         */
        val DEFAULT = SbpSetupViewState(
            lcenState = LcenState.None,
            sbpEnabled = false,
            products = emptyList(),
            productPickerState = ProductPickerViewState(ProductPickerViewState.Style.Loading),
            isOtkritieDefaultBank = false,
            isChecked = false,
        )
    }
}
