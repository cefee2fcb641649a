/*
 * Assembles the AuthData sent when the chat authenticates. It reads the install id from
 * ChatInteractor, the access token and cdiId from SessionStorage, and the app version from the
 * build config. Only when both session values are present is the data authorized, carrying the jwt
 * and the user id.
 */
package com.zalsavel.feature.chat.domain

import android.os.Build
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.feature.chat.data.CustomAuthDataFactory
import com.zalsavel.feature.chat.domain.model.AuthData
import com.zalsavel.feature.data.storage.session.SessionStorage
import javax.inject.Inject

class AuthDataInteractor @Inject constructor(
        private val sessionStorage: SessionStorage,
        private val chatInteractor: ChatInteractor,
        private val globalBuildConfig: GlobalBuildConfig
) {

    /**
     * Reads the session on every call, so a login or logout between calls changes the result.
     */
    fun invoke(): AuthData {
        val installId = chatInteractor.installId
        val jwt = sessionStorage.accessToken
        val cdiId = sessionStorage.cdiId

        // If only one of the two values is present, the result is unauthorized and neither value
        // is passed on.
        return if (jwt != null && cdiId != null) {
            AuthDataImpl.authorized(globalBuildConfig.fullVersion, installId, cdiId, jwt)
        } else {
            AuthDataImpl.unauthorized(globalBuildConfig.fullVersion, installId)
        }
    }

    private class AuthDataImpl private constructor(
            private val version: String,
            private val deviceId: String,
            private val userId: String? = null,
            override val jwt: String? = null
    ) : AuthData {

        /**
         * Recomputed on each read. For unauthorized data hid is null and is dropped, leaving mid,
         * mediachannel and the environment entries.
         */
        override val customData: Map<String, String>
            get() {
                val data : MutableMap<String, String?> = mutableMapOf(
                        Pair("mid", deviceId),
                        Pair("hid", userId),
                        Pair("mediachannel", "Мобильный банк ФЛ")
                )

                // Environment entries overwrite any key already present, because += puts each pair
                // into the map.
                data += createEnvironmentInfo()

                // Removes entries whose value is null, which also narrows the map to non-null
                // strings.
                return data.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
            }

        private fun createEnvironmentInfo(): Map<String, String> =
                CustomAuthDataFactory.createEnvironmentInfoData(version,
                        osVersion = Build.VERSION.RELEASE.toString())

        /**
         * The constructor is private, so these factories are the only way to create the data, and
         * userId and jwt are always set or left out together.
         */
        companion object {
            fun authorized(version: String, deviceId: String, userId: String, jwt: String) =
                    AuthDataImpl(version, deviceId, userId, jwt)

            fun unauthorized(version: String, deviceId: String) =
                    AuthDataImpl(version, deviceId)
        }
    }
}
