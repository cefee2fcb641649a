/*
 * Declares the storage contract for two kinds of message: a hide message keyed by account number
 * and mortgage flag, and an archive message, each readable and savable.
 */
package com.zalsavel.feature.credits.domain

import com.zalsavel.feature.credits.data.entity.Message

import io.reactivex.Completable
import io.reactivex.Single

interface ArchiveMessageRepository {

    fun getHideMessage(accNum: String, isMortgage: Boolean): Single<Message>

    fun saveHideMessage(accNum: String? = null, isMortgage: Boolean):Completable

    fun saveArchiveMessage(accNum: String? = null): Completable

    fun getArchiveMessage(accNum: String? = null): Single<Message>
}
