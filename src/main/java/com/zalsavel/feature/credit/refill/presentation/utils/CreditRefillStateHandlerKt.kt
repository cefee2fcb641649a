@file:JvmName("CreditRefillStateHandlerKt")

package com.zalsavel.feature.credit.refill.presentation.utils

import android.os.Handler
import android.os.Looper
import com.zalsavel.base.presentation.extensions.requireValue
import com.zalsavel.feature.credit.refill.presentation.CreditRefillViewState
import com.zalsavel.uicomponent.selector.currentItemId

fun CreditRefillStateHandler.reduceState(
    commitNow: Boolean = true,
    reducer: CreditRefillViewState.() -> CreditRefillViewState
) {
    // setValue requires the main thread; posting to the main looper works from any thread but applies later,
    // running the reducer against the state that is current at that moment.
    when {
        commitNow -> stateChanges.value = stateChanges
            .requireValue()
            .reducer()
        else -> Handler(Looper.getMainLooper()).post {
            stateChanges.value = stateChanges
                .requireValue()
                .reducer()
        }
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
