/*
 * Bundles a nullable session, a TransferClient and a list of SbpClientBank entries.
 */
package com.zalsavel.legacy.domain.model.sbp

import com.zalsavel.domain.entity.transfers.phone.SbpClientBank

data class SbpGetDefaultResult(
    val session: String?,
    val client: TransferClient,
    val sbpBankClients: List<SbpClientBank>
)
