/*
 * Gson model of the "user_info" object inside a login response. Every field is a nullable string
 * that stays null when its key is missing, and toUserInfo turns it into the domain UserInfo.
 */
package com.zalsavel.feature.authorization.data.entity

import com.google.gson.annotations.SerializedName

class UserInfoEntity {

    @SerializedName("region_id") val regionId: String? = null
    @SerializedName("client_id") val clientId: String? = null
    @SerializedName("type") val type: String? = null
    @SerializedName("hashed_client_id") val hashedClientId: String? = null
    @SerializedName("full_name") val fullName: String? = null
    @SerializedName("pseudonym") val pseudonym: String? = null
    @SerializedName("phone") val phone: String? = null
    @SerializedName("manager_name") val managerName: String? = null
    @SerializedName("manager_phone") val managerPhone: String? = null
    /**
     * The JSON key "p2p_transfer_url" maps to the property p2pTransferURL.
     */
    @SerializedName("p2p_transfer_url") val p2pTransferURL: String? = null
    /**
     * The JSON keys "info_title" and "info_message" map to infoMessageTitle and
     * infoMessageDescription, whose names differ from the keys.
     */
    @SerializedName("info_title") val infoMessageTitle: String? = null
    @SerializedName("info_message") val infoMessageDescription: String? = null

}
