/*
 * Declares shared view model logic that is given the screen state LiveData through initialize and
 * is cleared through clear.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.utils

import androidx.lifecycle.MutableLiveData
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentViewState

/**
 * Общая логика вью модели
 *
 */
internal interface RequisitesTransferAutopaymentViewModelDelegate {
    /**
     * Receives the LiveData of screen states that the delegate works with.
     */
    fun initialize(stateChanges: MutableLiveData<RequisitesTransferAutopaymentViewState>)
    fun clear()
}
