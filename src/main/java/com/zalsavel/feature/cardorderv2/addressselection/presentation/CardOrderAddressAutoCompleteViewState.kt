/*
 * Holds whether the address autocomplete screen shows its invalid-address warning, and the loading
 * state for picking an office.
 */
package com.zalsavel.feature.cardorderv2.addressselection.presentation

import com.zalsavel.domain.entity.lcen.LcenState

data class CardOrderAddressAutoCompleteViewState(
    val isInvalidAddressWarningVisible: Boolean,
    val selectOfficeLcenState: LcenState<Unit>
)
