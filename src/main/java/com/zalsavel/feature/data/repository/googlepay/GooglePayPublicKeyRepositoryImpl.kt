/*
 * Fetches the Google Pay public key from the API and saves each successfully converted key to
 * storage. When anything upstream fails, the last stored key is returned instead of an error. The
 * whole chain is then scheduled with scheduleIoToUi on threadScheduler.
 */
package com.zalsavel.feature.data.repository.googlepay

import com.zalsavel.feature.data.network.api.GooglePayPublicKeyApi
import com.zalsavel.feature.data.storage.googlepay.GooglePayPublicKeyStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.googlepay.GooglePayPublicKeyRepository
import io.reactivex.Single
import javax.inject.Inject

class GooglePayPublicKeyRepositoryImpl @Inject constructor(
    private val api: GooglePayPublicKeyApi,
    private val storage: GooglePayPublicKeyStorage,
    private val threadScheduler: ThreadScheduler
) : GooglePayPublicKeyRepository {

    override fun getPublicKey(): Single<String> {
        return api.getPublicKey()
            .convert()
            .doOnSuccess(::savePublicKey)
            .onErrorReturn(::readStoredPublicKey)
            .scheduleIoToUi(threadScheduler)
    }

    private fun savePublicKey(pk: String) {
        storage.publicKey = pk
    }

    /**
     * The error is ignored. Network, convert and save failures all fall back to whatever
     * storage.publicKey currently holds.
     */
    private fun readStoredPublicKey(error: Throwable): String {
        return storage.publicKey
    }
}
