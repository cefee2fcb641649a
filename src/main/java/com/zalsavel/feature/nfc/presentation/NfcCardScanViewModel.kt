/*
 * Subscribes to the NFC card stream as soon as it is built and reacts to each scan state. An error
 * posts a failure message, and content is saved before the screen closes; any other state is
 * ignored.
 */
package com.zalsavel.feature.nfc.presentation

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.card.CardCredentials
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.nfc.LocalCardScanNavigator
import com.zalsavel.feature.nfc.R
import com.zalsavel.feature.nfc.domain.NfcCardInteractor
import com.zalsavel.feature.nfc.domain.SaveNfcScanResultInteractor

import javax.inject.Inject

import timber.log.Timber

class NfcCardScanViewModel @Inject constructor(
    private val navigator: LocalCardScanNavigator,
    nfcCard: NfcCardInteractor,
    private val saveNfcScanResultInteractor: SaveNfcScanResultInteractor,
) : BaseViewModel() {

    init {
        // autoDispose ties the subscription to this view model; stream errors are only logged,
        // never shown to the user.
        autoDispose(nfcCard().subscribe(this::onCardScanned, Timber::e))
    }

    private fun onCardScanned(state: LcenState<CardCredentials>) {
        if (state is LcenState.Error) {
            eventsQueue.offer(ErrorMessageEvent(R.string.nfc_scan_card_failed))
        } else if (state is LcenState.Content) {
            // Saving comes before the pop, so the result is stored before the screen is left.
            saveNfcScanResultInteractor(state.value)
            navigateBackRequested()
        }
    }

    fun navigateBackRequested() {
        navigator.pop()
    }
}
