/*
 * Keeps payment schedules by account number in a ReactiveCache obtained from the injected
 * SessionMemory, implementing PaymentsScheduleStorage.
 */
package com.zalsavel.feature.credit.data.storage

import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.credits.PaymentsSchedule
import javax.inject.Inject

class PaymentsScheduleStorageInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : PaymentsScheduleStorage {

    /**
     * This is a delegated property, so reads and writes go to the cache that
     * memory.reactiveCache() supplies, which get and set index by account number.
     */
    private var paymentsScheduleCache: ReactiveCache<PaymentsSchedule> by memory.reactiveCache()

    override fun get(accountNumber: String): PaymentsSchedule? {
        return paymentsScheduleCache[accountNumber]
    }

    override fun set(accountNumber: String, schedule: PaymentsSchedule) {
        paymentsScheduleCache[accountNumber] = schedule
    }
}
