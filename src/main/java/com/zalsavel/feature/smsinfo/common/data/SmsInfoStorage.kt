/*
 * Per-card SMS info cache contract, with synchronous set, get and contains by card id, plus
 * Observable streams of one card or of all cards.
 */
package com.zalsavel.feature.smsinfo.common.data

import com.zalsavel.feature.smsinfo.common.data.entity.SmsInfoStorageEntity

import io.reactivex.Observable

internal interface SmsInfoStorage {

    operator fun set(cardId: String, smsInfo: SmsInfoStorageEntity)

    operator fun get(cardId: String): SmsInfoStorageEntity?

    fun contains(cardId: String): Boolean

    fun getLive(cardId: String): Observable<SmsInfoStorageEntity>

    fun getAllLive(): Observable<List<SmsInfoStorageEntity>>
}
