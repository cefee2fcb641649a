/*
 * Loads travel privileges from the network into storage, and trades the session token for a code
 * through an SSO API. fetchTravelPrivileges emits no data; callers read the list from
 * TravelPrivilegesStorage afterwards. getAccessToken does not touch that storage.
 */
package com.zalsavel.feature.travelprivileges.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.feature.data.storage.session.SessionInMemoryStorage
import com.zalsavel.feature.travelprivileges.data.network.SsoAuthApi
import com.zalsavel.feature.travelprivileges.data.network.TravelPrivilegesApi
import com.zalsavel.feature.travelprivileges.domain.TravelPrivilegesRepository
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class TravelPrivilegesDataRepository @Inject internal constructor(
    private val privilegesApi: TravelPrivilegesApi,
    private val ssoAuthApi: SsoAuthApi,
    private val travelPrivilegesStorage: TravelPrivilegesStorage,
    private val sessionStorage: SessionInMemoryStorage
) : TravelPrivilegesRepository {

    /**
     * Deferred so the storage emptiness check runs at subscription rather than when the
     * Completable is built, and each resubscription checks again.
     */
    override fun fetchTravelPrivileges(skipCache: Boolean): Completable = Completable.defer {
        if (skipCache || travelPrivilegesStorage.isEmpty) {
            privilegesApi.getTravelPrivileges()
                .convert()
                .flatMapCompletableAction {
                    travelPrivilegesStorage.set(it)
                }
        } else {
            // Storage already filled and no skip requested, so it completes at once without a
            // network request.
            Completable.complete()
        }
    }

    /**
     * Sends an OAuth token-exchange request with the session access token as read at call time,
     * and emits the response's authorizationCode field.
     */
    override fun getAccessToken(): Single<String> {
        val accessToken = sessionStorage.accessToken

        return ssoAuthApi.getAccessToken(
            "<CLIENT_ID>",
            "<CLIENT_SECRET>",
            "urn:ietf:params:oauth:grant-type:token-exchange",
            "/customer",
            accessToken.orEmpty(),
            "urn:roox:params:oauth:token-type:access_token",
            "<PARTNER_CLIENT_ID>",
            "urn:roox:params:oauth:token-type:authorization_code",
            "https://travel.bank.example/sso_login"
        ).map {
            it.authorizationCode
        }
    }

}
