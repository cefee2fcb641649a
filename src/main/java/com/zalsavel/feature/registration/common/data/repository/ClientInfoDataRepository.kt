/*
 * Supplies the client's info and phone number during registration. Each one comes from a local
 * copy unless forceUpdate is set, and from the network otherwise. Client info is cached in
 * RegistrationStorage. A network load writes the info, client type and client status back to that
 * storage and sets the analytics user id. The phone is read from the session's user info or
 * fetched from clientInfoApi, and a fetched phone is not stored. The two setters rewrite the
 * cached info, and before any load has filled it they leave it null.
 */
package com.zalsavel.feature.registration.common.data.repository

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.feature.data.network.api.ClientInfoApi
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.registration.common.domain.repository.ClientInfoRepository
import com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.library.extensions.maybe
import com.zalsavel.library.extensions.toMaybe
import io.reactivex.Single
import javax.inject.Inject

class ClientInfoDataRepository @Inject constructor(
        private val api: Api,
        private val clientInfoApi: ClientInfoApi,
        private val analytics: Analytics,
        private val sessionStorage: SessionStorage,
        private val registrationStorage: RegistrationStorage
) : ClientInfoRepository {

    override fun getClientInfo(forceUpdate: Boolean): Single<ClientInfo> {
        // takeUnless turns the cached value into null when forceUpdate is true. That makes the
        // Maybe empty, so loadClientInfo runs. An empty cache with forceUpdate false falls back
        // the same way.
        return maybe { registrationStorage.clientInfo.takeUnless { forceUpdate } }
            .switchIfEmpty(loadClientInfo())
    }

    override fun getClientPhone(forceUpdate: Boolean): Single<String> {
        return when (forceUpdate) {
            true -> loadPhone()
            // A missing user info or phone gives an empty Maybe, which falls through to loadPhone.
            false -> sessionStorage.userInfo?.phone.toMaybe()
                    .switchIfEmpty(loadPhone())
        }
    }

    override fun setSbpEnabled(enabled: Boolean) {
        // The safe call means that with nothing cached, no info is created and storage stays null.
        registrationStorage.clientInfo = registrationStorage.clientInfo?.copy(sbpEnabled = enabled)
    }

    override fun setShowMigrationMessageBinbank(show: Boolean) {
        registrationStorage.clientInfo = registrationStorage.clientInfo?.copy(showMigrationMessageBinbank = show)
    }

    private fun loadClientInfo(): Single<ClientInfo> {
        return api.getClientInfo().convert().doOnSuccess { clientInfo ->
            registrationStorage.apply {
                this.clientInfo = clientInfo
                clientType = clientInfo.segment.type
                // A null segment value is stored as an empty string.
                clientStatus = clientInfo.segment.value ?: ""
            }
            // The analytics user id is set only after a successful load, using the hashed client
            // id.
            analytics.setUserId(clientInfo.hashClientId)
        }
    }

    private fun loadPhone(): Single<String> {
        return clientInfoApi.getClientPhone().convert().map { it.phone }
    }
}
