/*
 * Keeps one shared transfer state holder plus helpers that rewrite it: reduceState builds the next
 * state from the current one, modalProgress toggles showModalProgress around an Rx stream, and
 * actionWithSourceAndDestination gates work on both selections.
 */
package com.zalsavel.feature.internaltransfer.presentation.utils

import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.requireValue
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState
import com.zalsavel.uicomponent.selector.currentItemId
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable

internal interface InternalTransferStateHandler {

    val stateChanges: MutableLiveData<InternalTransferViewState>

    /**
     * Reads the holder's value through requireValue on every access, so it always reflects the
     * latest value set.
     */
    val _state: InternalTransferViewState
        get() = stateChanges.requireValue()

    /**
     * Progress is shown on subscribe and hidden on the success or error event; the three pairs
     * differ only in the callback signatures each Rx type requires.
     */
    private fun showSingleProgress(disposable: Disposable) = reduceState { copy(showModalProgress = true) }
    private fun hideSingleProgress(value: Any?, error: Throwable?) = reduceState { copy(showModalProgress = false) }
    private fun showCompletableProgress(disposable: Disposable) = reduceState { copy(showModalProgress = true) }
    private fun hideCompletableProgress(error: Throwable?) = reduceState { copy(showModalProgress = false) }
    private fun showMaybeProgress(disposable: Disposable) = reduceState { copy(showModalProgress = true) }
    private fun hideMaybeProgress(value: Any?, error: Throwable?) = reduceState { copy(showModalProgress = false) }

    fun <T : Any> Single<T>.modalProgress() = doOnSubscribe(::showSingleProgress)
        .doOnEvent(::hideSingleProgress)

    fun Completable.modalProgress() = doOnSubscribe(::showCompletableProgress)
        .doOnEvent(::hideCompletableProgress)

    fun <T : Any> Maybe<T>.modalProgress() = doOnSubscribe(::showMaybeProgress)
        .doOnEvent(::hideMaybeProgress)

}

// Runs the action only when both a source and a destination product are selected.
internal fun InternalTransferStateHandler.actionWithSourceAndDestination(action: (String, String) -> Unit) {
    val sourceId = _state.sourceState.currentItemId
    val destinationId = _state.destinationState.currentItemId
    // Blank ids count as missing, so the action is silently skipped.
    if (!sourceId.isNullOrBlank() && !destinationId.isNullOrBlank()) {
        action(sourceId, destinationId)
    }
}

internal fun InternalTransferStateHandler.reduceState(
    commitNow: Boolean = true,
    reducer: InternalTransferViewState.() -> InternalTransferViewState
) {
    // The reducer sees the value held right now, so a still-pending postValue is invisible to it.
    val nextState = stateChanges.requireValue().reducer()
    // setValue applies at once and must run on the main thread; postValue works from any thread
    // and delivers later.
    if (commitNow) {
        stateChanges.value = nextState
    } else {
        stateChanges.postValue(nextState)
    }
}
