/*
 * Keeps the send-to-friend sources, session id and transfer limits as nullable properties whose
 * reads and writes go through delegates created from the injected SessionMemory.
 */
package com.zalsavel.feature.transferbyphone.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.feature.transferbyphone.domain.SendToFriendStorage
import com.zalsavel.legacy.domain.model.transfers.info.TransferLimitations
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import javax.inject.Inject

class SendToFriendInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : SendToFriendStorage {

    /**
     * Each property gets its own delegate from memory, so the three values are read and written
     * separately.
     */
    private val sourcesDelegate = memory.nullable<List<Source>>()
    private val sessionIdDelegate = memory.nullable<String>()
    private val limitsDelegate = memory.nullable<TransferLimitations>()

    override var sources: List<Source>? by sourcesDelegate
    override var sendToFriendSessionId: String? by sessionIdDelegate
    override var limits: TransferLimitations? by limitsDelegate
}
