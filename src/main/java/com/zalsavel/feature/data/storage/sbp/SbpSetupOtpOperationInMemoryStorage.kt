/*
 * Holds a single SbpOtpOperation paired with a Boolean in a SessionMemory reactive cache under one
 * fixed key.
 */
package com.zalsavel.feature.data.storage.sbp

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.sbp.SbpOtpOperation
import io.reactivex.Observable
import javax.inject.Inject

class SbpSetupOtpOperationInMemoryStorage @Inject constructor(memory: SessionMemory) :
    SbpSetupOtpOperationStorage {

    private val sbpOperationCache by memory.reactiveCache<Pair<SbpOtpOperation, Boolean>>()

    override fun set(operation: Pair<SbpOtpOperation, Boolean>) {
        // The key never changes, so each call replaces the pair stored before.
        sbpOperationCache[SBP_OPERATION_KEY] = operation
    }

    override fun get(): Observable<Pair<SbpOtpOperation, Boolean>> =
        sbpOperationCache.getLive(SBP_OPERATION_KEY)

    private companion object {
        // Shared by set and get. Changing it on one side alone would make get observe a key that
        // set never writes.
        const val SBP_OPERATION_KEY = "sbp_otp_operation_key"
    }

}
