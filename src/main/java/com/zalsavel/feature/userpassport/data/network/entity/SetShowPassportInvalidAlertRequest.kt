/*
 * Gson request body carrying the passport-invalid alert flag under the JSON key
 * showPassportInvalid.
 */
package com.zalsavel.feature.userpassport.data.network.entity

import com.google.gson.annotations.SerializedName

class SetShowPassportInvalidAlertRequest(
        @SerializedName("showPassportInvalid")
        private val showPassportInvalidAlert: Boolean
)
