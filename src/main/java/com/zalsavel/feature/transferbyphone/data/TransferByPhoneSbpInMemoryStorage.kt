/*
 * Holds the state of the SBP transfer-by-phone flow: the chosen sources, a commission payload and
 * two session ids. Each is a nullable property whose reads and writes are delegated to the
 * injected SessionMemory, not kept in fields of this class.
 */
package com.zalsavel.feature.transferbyphone.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpStorage
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import javax.inject.Inject

internal class TransferByPhoneSbpInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : TransferByPhoneSbpStorage {
    override var transferByPhoneSources: List<Source>? by memory.nullable()
    override var sbpCommissionPayload: String? by memory.nullable()
    override var sbpMemberSessionId: String? by memory.nullable()
    override var sbpConfirmSessionId: String? by memory.nullable()
}
