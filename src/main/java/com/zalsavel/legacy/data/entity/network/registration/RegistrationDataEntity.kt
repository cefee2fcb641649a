/*
 * Gson-mapped registration result with an access token and login, converted one-to-one into
 * LegacyRegistrationData.
 */
package com.zalsavel.legacy.data.entity.network.registration

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.registration.LegacyRegistrationData

class RegistrationDataEntity(
    @SerializedName("accessToken")
    val accessToken: String?,
    @SerializedName("login")
    val login: String?
) : Dto<LegacyRegistrationData> {

    /**
     * No defaults are applied: null fields stay null.
     */
    override fun convert(): LegacyRegistrationData = LegacyRegistrationData(accessToken, login)
}
