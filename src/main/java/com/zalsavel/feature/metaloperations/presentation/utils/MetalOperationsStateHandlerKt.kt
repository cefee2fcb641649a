@file:JvmName("MetalOperationsStateHandlerKt")

package com.zalsavel.feature.metaloperations.presentation.utils

import com.zalsavel.base.presentation.extensions.requireValue
import com.zalsavel.feature.metaloperations.presentation.MetalOperationsViewState
import com.zalsavel.uicomponent.selector.currentItemId

/**
 * Invokes [action] providing source and destination identifiers if any present in state.
 */
internal fun MetalOperationsStateHandler.actionWithSourceAndDestination(action: (source: String, destination: String) -> Unit) {
  val source = _state.sourceState.currentItemId
  val destination = _state.destinationState.currentItemId
  // Blank identifiers count as absent, and action is skipped when either side has no selection.
  if (!source.isNullOrBlank() && !destination.isNullOrBlank()) {
    action(source, destination)
  }
}

/**
 * Transforms current state through [reducer] and sets result to stateChanges.
 *
 * @param commitNow [Boolean] parameter that allows to execute state change immediately. Useful when calling this method on UI Thread.
 * @param reducer [Function1] that executes change on state.
 */
internal fun MetalOperationsStateHandler.reduceState(commitNow: Boolean = true, reducer: MetalOperationsViewState.() -> MetalOperationsViewState) {
  val reduced = reducer(stateChanges.requireValue())
  if (commitNow) {
    stateChanges.value = reduced
  } else {
    // postValue may be called off the main thread and applies later, so a reducer run before it
    // lands still reads the older value.
    stateChanges.postValue(reduced)
  }
}
