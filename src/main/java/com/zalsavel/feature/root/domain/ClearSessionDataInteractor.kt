/*
 * Clears session data from both the current and the legacy in-memory stores on each call.
 */
package com.zalsavel.feature.root.domain

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import javax.inject.Inject

internal class ClearSessionDataInteractor @Inject constructor(
    private val legacySessionStorage: InMemorySessionStorage,
    private val sessionMemory: SessionMemory
) {

    operator fun invoke() {
        // If this throws, the legacy store below stays uncleared.
        sessionMemory.clear()
        legacySessionStorage.clear()
    }
}
