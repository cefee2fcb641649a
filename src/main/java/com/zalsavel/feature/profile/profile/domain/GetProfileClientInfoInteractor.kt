/*
 * Builds the profile's client info as a stream that first emits data mapped from the stored user
 * info, then an enriched copy built from the registration feature's client-info call. invoke maps
 * the user info, then mergeClientInfo emits that local value and merges in the fetched one, while
 * mapClientInfo decides which fields the remote data replaces. The whole chain runs through
 * scheduleIoToUi on the injected scheduler.
 */
package com.zalsavel.feature.profile.profile.domain

import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.profile.R
import com.zalsavel.feature.profile.profile.domain.entity.ClientStatus
import com.zalsavel.feature.profile.profile.domain.entity.mapProfileClientInfo
import com.zalsavel.feature.profile.profile.domain.entity.ProfileClientInfo
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.repository.UserInfoRepository
import com.zalsavel.library.resources.ResourceReader

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class GetProfileClientInfoInteractor @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val registrationFeature: RegistrationFeature,
    private val resourceReader: ResourceReader,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<ProfileClientInfo> {
        return userInfoRepository.getUserInfo()
            .map { mapProfileClientInfo(it) }
            .flatMapObservable { profileClientInfo ->
                mergeClientInfo(profileClientInfo)
            }
            .scheduleIoToUi(scheduler)
    }

    private fun mergeClientInfo(
        profileClientInfo: ProfileClientInfo
    ): Observable<ProfileClientInfo> {
        // If the remote fetch fails, onErrorReturnItem emits the local value a second time and
        // completes, so subscribers see it twice instead of an error; failures of getUserInfo
        // happen before this point and are not caught.
        return Observable.just(profileClientInfo)
            .mergeWith(fetchClientInfo(profileClientInfo))
            .onErrorReturnItem(profileClientInfo)
    }

    private fun fetchClientInfo(profileClientInfo: ProfileClientInfo): Single<ProfileClientInfo> {
        return registrationFeature.getClientInfo()
            .map { clientInfo ->
                mapClientInfo(
                    profileClientInfo = profileClientInfo,
                    clientInfo = clientInfo
                )
            }
    }

    /**
     * The phone from user info wins, and the masked phone fills in only when it is null; full name
     * and options always come from the remote data.
     */
    private fun mapClientInfo(
        profileClientInfo: ProfileClientInfo,
        clientInfo: ClientInfo
    ) = profileClientInfo.copy(
        fullName = clientInfo.fullName,
        phone = profileClientInfo.phone ?: clientInfo.clientMaskedPhone,
        clientStatus = ClientStatus(
            title = if (clientInfo.segment.type == ClientInfoSegment.Type.PLUS) {
                // For the PLUS segment the segment value is formatted into profile_status_title;
                // otherwise the raw value is used, and a null value becomes an empty string.
                resourceReader.getString(R.string.profile_status_title, clientInfo.segment.value.orEmpty())
            } else {
                clientInfo.segment.value.orEmpty()
            },
            segment = clientInfo.segment.type
        ),
        options = clientInfo.options
    )
}
