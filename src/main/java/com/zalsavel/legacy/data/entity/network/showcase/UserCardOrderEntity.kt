/*
 * Holds a card order's name, surname, phone and email as nullable Gson-mapped fields, with no
 * conversion.
 */
package com.zalsavel.legacy.data.entity.network.showcase

import com.google.gson.annotations.SerializedName

class UserCardOrderEntity(
    @SerializedName("name") val name: String?,
    @SerializedName("surname") val surname: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?
)
