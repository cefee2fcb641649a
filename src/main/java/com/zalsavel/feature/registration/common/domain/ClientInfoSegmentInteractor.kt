/*
 * Builds a ClientInfoSegment from the client type and status held in RegistrationStorage, either
 * once on request or as the stream the storage itself exposes.
 */
package com.zalsavel.feature.registration.common.domain

import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage
import com.zalsavel.library.extensions.single

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class ClientInfoSegmentInteractor @Inject constructor(
        private val registrationStorage: RegistrationStorage
) {

    fun get(): Single<ClientInfoSegment> {
        return single {
            // Maps clientType to type and clientStatus to value. Both are read inside the single
            // block rather than in get() itself.
            ClientInfoSegment(
                    type = registrationStorage.clientType,
                    value = registrationStorage.clientStatus
            )
        }
    }

    fun getLive(): Observable<ClientInfoSegment> {
        return registrationStorage.clientInfoSegmentLive
    }

}
