/*
 * Holds a user's profile and contact data as parsed from JSON by Gson. Every field is a nullable
 * string, so a key missing from the payload leaves that field null instead of failing the parse.
 */
package com.zalsavel.legacy.data.entity.network.prelogin.auth

import com.google.gson.annotations.SerializedName

/**
 * There is no convert step here, so callers read the raw nullable values. Several Kotlin names
 * differ from their JSON keys; for example, info_message lands in infoMessageDescription.
 */
data class UserInfoEntity(
    @SerializedName("region_id")
    val regionId: String?,

    @SerializedName("client_id")
    val clientId: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("hashed_client_id")
    val hashedClientId: String?,

    @SerializedName("full_name")
    val fullName: String?,

    @SerializedName("pseudonym")
    val pseudonym: String?,

    @SerializedName("phone")
    val phone: String?,

    @SerializedName("manager_name")
    val managerName: String?,

    @SerializedName("manager_phone")
    val managerPhone: String?,

    @SerializedName("p2p_transfer_url")
    val p2pTransferURL: String?,

    @SerializedName("info_title")
    val infoMessageTitle: String?,

    @SerializedName("info_message")
    val infoMessageDescription: String?
)
