/*
 * Caches TransferClient records by phone number in a map delegated to SessionMemory. get returns
 * whatever set last stored for that exact phone string, or null if nothing was stored.
 */
package com.zalsavel.feature.transferbyphone.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.map
import com.zalsavel.legacy.domain.model.sbp.TransferClient
import javax.inject.Inject

internal class TransferClientOtkritieInfoInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : TransferClientOtkritieInfoStorage {

    private val clientsInfo: MutableMap<String, TransferClient> by memory.map()

    override fun get(phone: String): TransferClient? {
        return clientsInfo[phone]
    }

    override fun set(phone: String, client: TransferClient) {
        clientsInfo[phone] = client
    }
}
