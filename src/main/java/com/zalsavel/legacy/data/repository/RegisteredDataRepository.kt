/*
 * Forwards two independent clear requests, one to the registered-data storage and one to the
 * in-memory session storage. Callers that need both cleared must call both methods.
 */
package com.zalsavel.legacy.data.repository

import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.storage.RegisteredStorage
import com.zalsavel.legacy.domain.repository.RegisteredRepository
import javax.inject.Inject

class RegisteredDataRepository @Inject constructor(
    private val registeredStorage: RegisteredStorage,
    private val inMemorySessionStorage: InMemorySessionStorage
) : RegisteredRepository {

    override fun clearRegisteredData() {
        registeredStorage.clear()
    }

    override fun clearSessionData() {
        inMemorySessionStorage.clear()
    }
}
