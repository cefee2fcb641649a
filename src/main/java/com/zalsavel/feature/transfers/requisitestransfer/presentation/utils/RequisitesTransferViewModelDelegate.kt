/*
 * Lets a screen part share its owner's state LiveData: initialize hands the LiveData over before
 * use, and clear ends the part's work.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.utils

import androidx.lifecycle.MutableLiveData
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState

internal interface RequisitesTransferViewModelDelegate {

    fun initialize(stateChanges: MutableLiveData<RequisitesTransferViewState>)

    fun clear()
}
