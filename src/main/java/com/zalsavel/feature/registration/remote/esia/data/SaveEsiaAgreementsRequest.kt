/*
 * Payload with the remote client's id and four agreement flags, one per consent.
 */
package com.zalsavel.feature.registration.remote.esia.data

data class SaveEsiaAgreementsRequest(
    val remoteClientId: String,
    val useSimpleElectronicSignatureAgreement: Boolean,
    val processingPersonalDataAgreement: Boolean,
    val receivingCommercialOffersAgreement: Boolean,
    val transferElectronicDocumentsAgreement: Boolean
)
