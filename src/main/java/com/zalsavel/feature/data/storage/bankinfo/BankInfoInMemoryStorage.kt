/*
 * Keeps the bank info list in session memory behind BankInfoStorage, with every access
 * synchronized on this instance.
 */
package com.zalsavel.feature.data.storage.bankinfo

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.list
import com.zalsavel.legacy.domain.model.transfers.info.LegacyBankInfo
import com.zalsavel.library.extensions.replaceItems
import javax.inject.Inject

class BankInfoInMemoryStorage @Inject constructor(memory: SessionMemory) : BankInfoStorage {

    /**
     * Delegated to a list from the injected SessionMemory rather than held as a plain field.
     */
    private val banksInfo: MutableList<LegacyBankInfo> by memory.list()

    @Synchronized
    override fun get() = banksInfo.toList()

    @Synchronized
    override fun isEmpty(): Boolean = banksInfo.isEmpty()

    @Synchronized
    override fun set(banksInfo: List<LegacyBankInfo>) {
        this.banksInfo.replaceItems(banksInfo)
    }

}
