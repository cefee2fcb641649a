/*
 * Keeps the current user's info on the shared session object and serves it back as a single-value
 * stream.
 */
package com.zalsavel.legacy.data.repository

import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import com.zalsavel.legacy.data.storage.impl.RegisteredDataStorage
import com.zalsavel.legacy.domain.repository.UserInfoRepository
import com.zalsavel.legacy.model.app.LegacyUserInfo
import io.reactivex.Single
import javax.inject.Inject

class UserInfoDataRepository @Inject constructor() : UserInfoRepository {

    /**
     * Emits the stored info, or fails with a RuntimeException when no info has been stored.
     */
    override fun getUserInfo(): Single<LegacyUserInfo> =
        InMemorySessionDataStorage.userInfo?.let { Single.just(it) }
            ?: Single.error(RuntimeException(("No stored user info available")))

    override fun storeUserInfo(info: LegacyUserInfo) {
        val inMemorySessionDataStorage = InMemorySessionDataStorage

        // The session write comes first, so the info stays stored even if the analytics or
        // pseudonym step after it throws.
        inMemorySessionDataStorage.userInfo = info
        AnalyticsSender.onClientIdReceived(info.hashedClientId)
        RegisteredDataStorage.setUserPseudonym(info.pseudonym)
    }

}
