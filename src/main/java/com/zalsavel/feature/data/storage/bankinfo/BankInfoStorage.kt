/*
 * Contract for reading, replacing and checking emptiness of the cached bank info list.
 */
package com.zalsavel.feature.data.storage.bankinfo

import com.zalsavel.legacy.domain.model.transfers.info.LegacyBankInfo

interface BankInfoStorage {
    fun get(): List<LegacyBankInfo>
    fun set(banksInfo: List<LegacyBankInfo>)
    fun isEmpty(): Boolean
}
