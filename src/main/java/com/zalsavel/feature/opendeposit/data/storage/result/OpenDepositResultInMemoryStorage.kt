/*
 * Holds one error through a session memory delegate, and each setError overwrites the previous
 * error, so getError returns the most recent one.
 */
package com.zalsavel.feature.opendeposit.data.storage.result

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import javax.inject.Inject

internal class OpenDepositResultInMemoryStorage @Inject constructor(
    sessionMemory: SessionMemory,
) : OpenDepositResultStorage {
    private var errorCache: Throwable? by sessionMemory.nullable()

    override fun getError(): Throwable? {
        return errorCache
    }

    override fun setError(throwable: Throwable) {
        errorCache = throwable
    }
}
