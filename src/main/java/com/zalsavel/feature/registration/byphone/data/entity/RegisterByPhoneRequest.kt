/*
 * Request body for phone registration, serialised by Gson, with birthday sent as birthDate.
 */
package com.zalsavel.feature.registration.byphone.data.entity

import com.google.gson.annotations.SerializedName

data class RegisterByPhoneRequest(

        @SerializedName("phoneNumber")
        val phoneNumber: String,

        @SerializedName("birthDate")
        val birthday: String

)
