/*
 * Caches the counterparty type per INN string in a map delegated from the injected SessionMemory.
 * A key counts as empty exactly when no type is stored for it.
 */
package com.zalsavel.feature.transfers.requisitestransfer.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.map
import com.zalsavel.domain.entity.transfers.requisites.InnType
import javax.inject.Inject

/**
 * Кэш в памяти для хранения типа контрагента, полученного
 * по ИНН: [String] -> [InnType]
 */
class RequisitesTransferInnTypeInMemoryStorage @Inject constructor(
    memory: SessionMemory,
) : RequisitesTransferInnTypeStorage {

    private val innTypeCache: MutableMap<String, InnType> by memory.map()

    override fun set(inn: String, innType: InnType) {
        innTypeCache[inn] = innType
    }

    override fun get(inn: String): InnType? {
        return innTypeCache[inn]
    }

    /**
     * Because stored InnType values are non-null, this is the same as the key being absent.
     */
    override fun isEmpty(inn: String): Boolean {
        return innTypeCache[inn] == null
    }
}
