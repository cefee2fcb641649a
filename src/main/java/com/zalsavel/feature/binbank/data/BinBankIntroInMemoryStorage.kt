/*
 * Holds the intro data through property delegation to the shared SessionMemory, so every read and
 * write of introData goes through that memory object.
 */
package com.zalsavel.feature.binbank.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.feature.binbank.domain.model.BinBankIntroData
import javax.inject.Inject

class BinBankIntroInMemoryStorage @Inject constructor(
    private val memory: SessionMemory
) : BinBankIntroStorage {
    override var introData: BinBankIntroData by memory
}
