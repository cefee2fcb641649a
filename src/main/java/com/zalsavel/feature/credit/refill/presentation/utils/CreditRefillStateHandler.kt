/*
 * Gives credit refill presentation code shared access to one view-state LiveData. The implementer
 * supplies the LiveData, and _state reads its current value. The modalProgress extensions wrap a
 * Completable, Single or Maybe so the modal progress flag turns on when subscribed and off once
 * the source emits, completes or errors.
 */
package com.zalsavel.feature.credit.refill.presentation.utils

import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.requireValue
import com.zalsavel.feature.credit.refill.presentation.CreditRefillViewState
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface CreditRefillStateHandler {

    val stateChanges: MutableLiveData<CreditRefillViewState>

    /**
     * A value must already be set in stateChanges. The getter reads it again each time it is
     * accessed.
     */
    val _state: CreditRefillViewState
        get() = stateChanges.requireValue()

    /**
     * Progress updates are posted to the main looper rather than set at once, so subscribing from
     * a background thread works. The flag changes only after the post runs.
     */
    fun Completable.modalProgress(): Completable {
        return this
            .doOnSubscribe { reduceState(commitNow = false) { copy(showModalProgress = true) } }
            .doOnEvent { reduceState(commitNow = false) { copy(showModalProgress = false) } }
    }

    fun <T : Any> Single<T>.modalProgress(): Single<T> {
        return this
            .doOnSubscribe { reduceState(commitNow = false) { copy(showModalProgress = true) } }
            .doOnEvent { _, _ -> reduceState(commitNow = false) { copy(showModalProgress = false) } }
    }

    fun <T : Any> Maybe<T>.modalProgress(): Maybe<T> {
        return this
            .doOnSubscribe { reduceState(commitNow = false) { copy(showModalProgress = true) } }
            .doOnEvent { _, _ -> reduceState(commitNow = false) { copy(showModalProgress = false) } }
    }
}
