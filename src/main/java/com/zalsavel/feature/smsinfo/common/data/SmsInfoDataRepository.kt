/*
 * Keeps per-card SMS info in SmsInfoStorage in step with Api. Fetch calls write the server's
 * entries into storage, and a status change calls Api and then patches the cached entry. The live
 * getters read only storage and map each entity to the domain SmsInfo, so they reflect only what
 * the fetch and change calls have written.
 */
package com.zalsavel.feature.smsinfo.common.data

import com.zalsavel.base.domain.extensions.andThenAction
import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.notifications.SmsInfo
import com.zalsavel.domain.entity.notifications.SmsInfoStatus
import com.zalsavel.feature.smsinfo.common.data.mapper.toDomainEntity
import com.zalsavel.feature.smsinfo.common.data.mapper.toStorageEntity
import com.zalsavel.feature.smsinfo.common.domain.SmsInfoRepository
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.request.sms_info.SmsInfoStatusUpdateRequest
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.library.phone.toHiddenPhone

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

internal class SmsInfoDataRepository @Inject constructor(
    private val storage: SmsInfoStorage,
    private val api: Api
) : SmsInfoRepository {

    /**
     * Because of defer, the cache check runs at subscription time. For example, with
     * forceUpdate=false and the card already cached, it completes without a request.
     */
    override fun fetchSmsInfo(cardId: String, forceUpdate: Boolean): Completable = Completable.defer {
        if (forceUpdate || !storage.contains(cardId))
            getSmsInfoForCards(listOf(cardId))
        else
            Completable.complete()
    }

    override fun getSmsInfoForCards(cardsIds: List<String>): Completable {
        // Each returned entry overwrites the cache under its own cardId, and cards missing from
        // the response keep their old entries.
        return api.getSmsInfoForCards(cardsIds).convert().flatMapCompletableAction {
            it.forEach { smsInfo ->
                storage[smsInfo.cardId] = smsInfo.toStorageEntity()
            }
        }
    }

    override fun changeSmsInfoStatus(
        cardId: String,
        status: SmsInfoStatusUpdateRequest.Event,
        phone: String?,
        superToken: String?
    ): Completable = api
        .changeSmsInfoStatus(
            request = SmsInfoStatusUpdateRequest(
                newStatus = status,
                cardId = cardId,
                phone = phone
            ),
            superToken = superToken?.let { NetworkConstants.superToken(it) }
        )
        .convertOperationResult()
        .andThenAction {
            // This runs only after convertOperationResult completes without error. ON maps to
            // ACTIVE, and every other event maps to INACTIVE.
            val smsInfoStatus = if (status == SmsInfoStatusUpdateRequest.Event.ON) SmsInfoStatus.ACTIVE else SmsInfoStatus.INACTIVE

            // The cached entry gets phone?.toHiddenPhone() rather than the raw phone, so a null
            // phone argument writes null over the cached phone.
            val hiddenPhone = phone?.toHiddenPhone()

            // This updates only a card that is already cached; if get returns null, nothing is
            // written.
            storage[cardId]
                ?.copy(phone = hiddenPhone, status = smsInfoStatus)
                ?.let { storage[cardId] = it }
        }

    override fun getSmsInfoLive(cardId: String): Observable<SmsInfo> {
        return storage.getLive(cardId).map { it.toDomainEntity() }
    }

    override fun getAllSmsInfoLive(): Observable<List<SmsInfo>> {
        return storage.getAllLive().map { list -> list.map { it.toDomainEntity() } }
    }
}
