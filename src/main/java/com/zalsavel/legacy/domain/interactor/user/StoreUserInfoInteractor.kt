/*
 * Saves the user info, derives a parity group from the client id, and records that group in the
 * metrics repository. Unless the group is undefined, it also sends it to AppMetrica as a lowercase
 * custom ClientId profile attribute.
 */
package com.zalsavel.legacy.domain.interactor.user

import com.zalsavel.legacy.domain.model.user.UserParityGroup
import com.zalsavel.legacy.domain.repository.MetricsRepository
import com.zalsavel.legacy.domain.repository.UserInfoRepository
import com.zalsavel.legacy.model.app.LegacyUserInfo
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfile
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class StoreUserInfoInteractor @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val metricsRepository: MetricsRepository
) {

    fun execute(userInfo: LegacyUserInfo) {
        userInfoRepository.storeUserInfo(userInfo)
        // A client id that does not parse as an Int reaches UserParityGroup.of as null.
        val group = UserParityGroup.of(userInfo.clientId.toIntOrNull())
        metricsRepository.storeUserParityGroup(group)
        reportParityGroup(userInfo, group)
    }

    private fun reportParityGroup(
        userInfo: LegacyUserInfo,
        group: UserParityGroup
    ) {
        // Undefined groups are still stored in the repository but are not reported to AppMetrica.
        if (group == UserParityGroup.UNDEFINED) {
            return
        }

        val clientIdAttr = Attribute.customString("ClientId").withValue(group.toString().lowercase(Locale.getDefault()))
        val userProfile = UserProfile.newBuilder().apply(clientIdAttr).build()
        try {
            YandexMetrica.setUserProfileID(userInfo.clientId)
            YandexMetrica.reportUserProfile(userProfile)
        } catch (e: Exception) {
            // IllegalStateException is swallowed silently, and any other exception is only logged
            // at debug level, so reporting never fails execute.
            if (e !is IllegalStateException) {
                Timber.d(e)
            }
        }
    }

    companion object
}
