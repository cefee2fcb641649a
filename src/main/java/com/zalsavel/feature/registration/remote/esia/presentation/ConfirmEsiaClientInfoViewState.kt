/*
 * Holds the whole screen state as one immutable value, and every update produces a copy.
 * Data-class equality lets the view model's distinctUntilChanged mappings skip fields that did not
 * change, and it compares dataItems element by element.
 */
package com.zalsavel.feature.registration.remote.esia.presentation

import com.zalsavel.feature.registration.remote.esia.presentation.entity.EsiaDataItemUiEntity

data class ConfirmEsiaClientInfoViewState(
    val confirmButtonEnabled: Boolean,
    val useSimpleElectronicSignatureAgreement: Boolean,
    val processingPersonalDataAgreement: Boolean,
    val receivingCommercialOffersAgreement: Boolean,
    val transferElectronicDocumentsAgreement: Boolean,
    val dataItems: List<EsiaDataItemUiEntity>,
    val showModalProgress: Boolean,
    val showError: Boolean,
)
