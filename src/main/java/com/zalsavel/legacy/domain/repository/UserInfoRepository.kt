/*
 * Contract that reads user info asynchronously and stores it synchronously.
 */
package com.zalsavel.legacy.domain.repository

import com.zalsavel.legacy.model.app.LegacyUserInfo

import io.reactivex.Single

interface UserInfoRepository {
    fun getUserInfo(): Single<LegacyUserInfo>
    fun storeUserInfo(info: LegacyUserInfo)
}
