/*
 * Keeps the screen state in a MutableLiveData that each implementer supplies. _state reads its
 * current value, and modalProgress wraps a Single so the modal progress flag is raised on
 * subscribe and lowered once a result arrives.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.utils

import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.requireValue
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentViewState
import io.reactivex.Single

/**
 * Обработчик состояний
 *
 */
internal interface RequisitesTransferAutopaymentStateHandler {
    /**
     * @return состояния экрана
     */
    val _state: RequisitesTransferAutopaymentViewState
        get() = stateChanges.requireValue()

    /**
     * @return поток состояний
     */
    val stateChanges: MutableLiveData<RequisitesTransferAutopaymentViewState>

    /**
     * doOnEvent fires on both success and error, so either outcome clears the flag through
     * reduceState.
     */
    fun <T> Single<T>.modalProgress(): Single<T> =
        this
            .doOnSubscribe { reduceState { copy(showModalProgress = true) } }
            .doOnEvent { _, _ -> reduceState { copy(showModalProgress = false) } }
}
