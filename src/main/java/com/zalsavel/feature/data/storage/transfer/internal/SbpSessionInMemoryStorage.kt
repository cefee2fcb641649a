/*
 * Holds Sbp session values in volatile nullable fields and transfer clients in a concurrent map
 * keyed by session id. The fields and the map are independent, so assigning sessionId does not
 * change what getClient returns.
 */
package com.zalsavel.feature.data.storage.transfer.internal

import com.zalsavel.legacy.domain.model.sbp.TransferClient
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

internal class SbpSessionInMemoryStorage @Inject constructor() : SbpSessionStorage {

    @Volatile
    override var sessionId: String? = null

    @Volatile
    override var commissionPayload: String? = null

    @Volatile
    override var defaultBankId: String? = null

    private val clients: ConcurrentHashMap<String, TransferClient> = ConcurrentHashMap()

    override fun getClient(sessionId: String): TransferClient? = clients[sessionId]

    /**
     * A later client for the same session id replaces the earlier one.
     */
    override fun setClient(sessionId: String, client: TransferClient) {
        clients[sessionId] = client
    }
}
