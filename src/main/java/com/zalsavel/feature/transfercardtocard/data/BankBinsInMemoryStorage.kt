/*
 * Keeps per-bank BIN lists in a map delegated to SessionMemory.map(). set merges new banks into
 * that map and overwrites any entry with the same name. get returns an empty list for a name it
 * does not know.
 */
package com.zalsavel.feature.transfercardtocard.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.map
import com.zalsavel.feature.transfercardtocard.domain.BankBinsStorage
import com.zalsavel.feature.transfercardtocard.domain.entity.BankBins
import javax.inject.Inject

class BankBinsInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : BankBinsStorage {
    private val bankBinsCache: MutableMap<String, BankBins> by memory.map()

    override fun get(name: String): List<String> = bankBinsCache[name]?.bins.orEmpty()

    override fun set(bankBins: Map<String, BankBins>) {
        bankBinsCache.putAll(bankBins)
    }
}
