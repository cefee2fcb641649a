@file:JvmName("CreditRefillStateHandlerKt")

package com.zalsavel.feature.credit.refill.presentation.utils

import com.zalsavel.base.presentation.extensions.requireValue
import com.zalsavel.feature.credit.refill.presentation.CreditRefillViewState
import com.zalsavel.uicomponent.selector.currentItemId

fun CreditRefillStateHandler.reduceState(
    commitNow: Boolean = true,
    reducer: CreditRefillViewState.() -> CreditRefillViewState
) {
    val newState = stateChanges
        .requireValue()
        .reducer()

    // setValue requires the main thread; postValue works from any thread but applies later, and
    // only the last pending value is delivered.
    when {
        commitNow -> stateChanges.value = newState
        else -> stateChanges.postValue(newState)
    }
}

fun CreditRefillStateHandler.actionWithSourceAndDestination(
    action: (String, String) -> Unit
) {
    val sourceId = _state.sourceState.currentItemId
    val destinationId = _state.destinationState.currentItemId

    // Does nothing unless both selectors have a non-blank current id.
    if (sourceId.isNullOrBlank() || destinationId.isNullOrBlank()) {
        return
    }

    action(sourceId, destinationId)
}
