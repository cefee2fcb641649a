/*
 * Declares mutable Sbp session values and per-session-id storage of transfer clients, where
 * getClient may return null.
 */
package com.zalsavel.feature.data.storage.transfer.internal

import com.zalsavel.legacy.domain.model.sbp.TransferClient

internal interface SbpSessionStorage {
    var sessionId: String?
    var commissionPayload: String?
    var defaultBankId: String?

    fun getClient(sessionId: String): TransferClient?
    fun setClient(sessionId: String, client: TransferClient)
}
