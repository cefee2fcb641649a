/*
 * Updates the state held by a state handler. It applies a reducer to the current value and
 * publishes the result. reduceSchemeState narrows this to the scheme part of the state.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.utils

import com.zalsavel.base.presentation.extensions.requireValue
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentViewState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal fun RequisitesTransferAutopaymentStateHandler.reduceState(
    commitNow: Boolean = true,
    reducer: RequisitesTransferAutopaymentViewState.() -> RequisitesTransferAutopaymentViewState
) {
    // The reducer runs with the current state as its receiver and returns a new object. The
    // LiveData keeps the old value until it is published below.
    val newState = stateChanges.requireValue().reducer()
    // setValue applies the state immediately, postValue defers it to the main thread
    if (commitNow) {
        stateChanges.setValue(newState)
    } else {
        stateChanges.postValue(newState)
    }
}

internal fun RequisitesTransferAutopaymentStateHandler.reduceSchemeState(
    commitNow: Boolean = true,
    reducer: RequisitesSchemeUiEntity.() -> RequisitesSchemeUiEntity
) = reduceState(commitNow) {
    // Only the scheme field is replaced by copy; all other state fields keep their current values.
    val newSchemeState = scheme.reducer()
    copy(scheme = newSchemeState)
}
