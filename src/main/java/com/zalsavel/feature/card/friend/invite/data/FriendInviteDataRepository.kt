/*
 * Serves invite info from session storage when present and otherwise from the network, and gets
 * invite URLs by posting a registration. Viewed card flags go straight to storage.
 */
package com.zalsavel.feature.card.friend.invite.data

import com.zalsavel.domain.entity.cardfriendinvite.FriendInviteInfo
import com.zalsavel.feature.card.friend.invite.data.request.FriendInviteRegistrationRequest
import com.zalsavel.feature.card.friend.invite.domain.FriendInviteRepository
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.library.extensions.maybe

import io.reactivex.Single

import javax.inject.Inject

internal class FriendInviteDataRepository @Inject constructor(
    private val api: FriendInviteApi,
    private val storage: FriendInviteStorage
) : FriendInviteRepository {

    /**
     * A getter, so each read builds a new network Single, and nothing is requested until that
     * Single is subscribed.
     */
    private val fetchInfoFromApi: Single<FriendInviteInfo>
        get() = api.getFriendInviteInfo().convert()

    /** Берёт данные из памяти, при их отсутствии запрашивает сеть и сохраняет результат. */
    override fun getFriendInviteInfo(): Single<FriendInviteInfo> {
        val fromMemory = { storage.getFriendInviteInfo() }.maybe()
        // doOnSuccess also runs for the stored value, so storage is written again with the same
        // info on every success, not only after a network fetch.
        return fromMemory.switchIfEmpty(fetchInfoFromApi).doOnSuccess { storage.setFriendInviteInfo(it) }
    }

    override fun getFriendInviteUrl(): Single<String> {
        return api.postInviteRegistration(FriendInviteRegistrationRequest()).convert()
    }

    override fun isCardViewed(cardCode: String): Boolean = storage.isCardViewed(cardCode)

    override fun setCardAsViewed(cardCode: String) = storage.setViewedCard(cardCode)
}
