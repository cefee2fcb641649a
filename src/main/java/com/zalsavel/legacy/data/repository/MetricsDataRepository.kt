/*
 * Records the user's parity group in the in-memory session storage.
 */
package com.zalsavel.legacy.data.repository

import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.domain.model.user.UserParityGroup
import com.zalsavel.legacy.domain.repository.MetricsRepository
import javax.inject.Inject

internal class MetricsDataRepository @Inject constructor(
    private val sessionStorage: InMemorySessionStorage
) : MetricsRepository {

    override fun storeUserParityGroup(group: UserParityGroup) {
        // Each call replaces the previously stored group.
        sessionStorage.userParityGroup = group
    }
}
