/*
 * Contract for helpers that get the shared refill view-state LiveData through initialize, with
 * clear as the matching call.
 */
package com.zalsavel.feature.credit.refill.presentation.utils

import androidx.lifecycle.MutableLiveData
import com.zalsavel.feature.credit.refill.presentation.CreditRefillViewState

interface CreditRefillViewModelDelegate {

    fun initialize(stateChanges: MutableLiveData<CreditRefillViewState>)

    fun clear()
}
