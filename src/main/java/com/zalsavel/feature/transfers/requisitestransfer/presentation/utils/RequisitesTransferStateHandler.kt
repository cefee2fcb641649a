package com.zalsavel.feature.transfers.requisitestransfer.presentation.utils

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.requireValue
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState
import io.reactivex.Single
import io.reactivex.disposables.Disposable

internal interface RequisitesTransferStateHandler {

    val stateChanges: MutableLiveData<RequisitesTransferViewState>

    /**
     * Reads the current state and relies on stateChanges already holding a value.
     */
    val _state: RequisitesTransferViewState
        get() = stateChanges.requireValue()

    /**
     * Shows the modal progress on subscribe and hides it on success or error; a dispose before
     * either event leaves the progress shown.
     */
    fun <T> Single<T>.modalProgress(): Single<T> =
        this
            .doOnSubscribe(::showProgressOnSubscribe)
            .doOnEvent(::hideProgressOnEvent)

    private fun showProgressOnSubscribe(disposable: Disposable) {
        reduceState { copy(showModalProgress = true) }
    }

    private fun hideProgressOnEvent(o: Any?, e: Throwable?) {
        reduceState { copy(showModalProgress = false) }
    }

}

internal fun RequisitesTransferStateHandler.reduceSchemeState(
    commitNow: Boolean = true,
    reducer: (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity
) {
    reduceState(commitNow) { it.copy(scheme = reducer(it.scheme)) }
}

internal fun RequisitesTransferStateHandler.reduceState(
    commitNow: Boolean = true,
    reducer: (RequisitesTransferViewState) -> RequisitesTransferViewState
) {
    val newState = reducer(stateChanges.requireValue())
    // Setting value is synchronous and must run on the main thread; postValue may run on any
    // thread but applies later, so a reduce right after may still read the old state. On the main
    // thread the value is set at once: a state posted from one read before a pending post would
    // drop what that post brings.
    if (commitNow || Looper.myLooper() == Looper.getMainLooper()) stateChanges.value = newState else stateChanges.postValue(newState)
}

/** The reducer alone, as the delegates pass it (a lambda on the state): the new state is set at once. */
internal fun RequisitesTransferStateHandler.reduceState(
    reducer: RequisitesTransferViewState.() -> RequisitesTransferViewState
) = reduceState(true, reducer)

internal fun RequisitesTransferStateHandler.reduceSchemeState(
    reducer: RequisitesSchemeUiEntity.() -> RequisitesSchemeUiEntity
) = reduceSchemeState(true, reducer)
