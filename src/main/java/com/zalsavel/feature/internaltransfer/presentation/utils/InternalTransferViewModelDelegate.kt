/*
 * Contract for view-model helpers that receive the shared transfer state holder through initialize
 * and are released through clear.
 */
package com.zalsavel.feature.internaltransfer.presentation.utils

import androidx.lifecycle.MutableLiveData
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState

internal interface InternalTransferViewModelDelegate {

    fun initialize(stateChanges: MutableLiveData<InternalTransferViewState>)
    fun clear()

}
