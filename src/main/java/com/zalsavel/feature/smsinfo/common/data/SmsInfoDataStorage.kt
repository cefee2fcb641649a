/*
 * Backs SmsInfoStorage with a reactiveCache of SmsInfoStorageEntity built from the injected
 * SessionMemory and keyed by card id. Each method forwards straight to that cache and adds no
 * logic of its own.
 */
package com.zalsavel.feature.smsinfo.common.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.feature.smsinfo.common.data.entity.SmsInfoStorageEntity

import javax.inject.Inject

internal class SmsInfoDataStorage @Inject constructor(memory: SessionMemory) : SmsInfoStorage {

    private val smsInfoCache by reactiveCache<SmsInfoStorageEntity>(memory)

    override fun contains(cardId: String) = smsInfoCache.contains(cardId)

    override operator fun get(cardId: String) = smsInfoCache.get(cardId)

    override fun getLive(cardId: String) = smsInfoCache.getLive(cardId)

    override fun getAllLive() = smsInfoCache.getAllLive()

    override operator fun set(cardId: String, smsInfo: SmsInfoStorageEntity) {
        smsInfoCache[cardId] = smsInfo
    }
}
