/*
 * Serves transfer limits from two sources. Regular limits are rebuilt from the session storage's
 * options map on every read, while Sbp limits live in a volatile field of this class. Both getters
 * return a Single that fails with IllegalStateException when nothing is stored, and the matching
 * emptiness checks run the same null tests.
 */
package com.zalsavel.feature.data.storage.transfer.internal

import com.zalsavel.feature.data.storage.transfer.internal.entity.LimitsStorageEntity
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import io.reactivex.Single
import javax.inject.Inject

internal class TransferLimitsInMemoryStorage @Inject constructor(
    private val sessionStorage: InMemorySessionStorage,
) : TransferLimitsStorage {

    @Volatile
    private var sbpLimitCache: LimitsStorageEntity? = null

    private fun getLimitsFromSession(): LimitsStorageEntity? {
        // Nothing is cached here: each call re-parses the options, so a map assigned to the
        // session storage takes effect on the next read.
        val options = sessionStorage.options ?: return null
        return toLimitsStorageEntity(options)
    }

    override fun isRegularLimitsEmpty(): Boolean = getLimitsFromSession() == null

    override fun isSbpLimitsEmpty(): Boolean = sbpLimitCache == null

    override fun regularLimits(): Single<LimitsStorageEntity> {
        val regular = getLimitsFromSession()
        return if (regular == null) {
            Single.error(IllegalStateException("no such element"))
        } else {
            Single.just(regular)
        }
    }

    override fun sbpLimits(): Single<LimitsStorageEntity> {
        val sbp = sbpLimitCache
        return if (sbp == null) {
            Single.error(IllegalStateException("no such element"))
        } else {
            Single.just(sbp)
        }
    }

    override fun setRegularLimits(limits: Map<String, String>) {
        // The limits are stored as raw strings and parsed only when they are read.
        sessionStorage.options = limits
    }

    override fun setSbpLimits(limits: LimitsStorageEntity) {
        sbpLimitCache = limits
    }
}
