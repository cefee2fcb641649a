/*
 * Gson bodies for a default SBP bank lookup, in a phone-number variant and an internal variant,
 * both with a session and an optional source account.
 */
package com.zalsavel.legacy.data.network.api.request.sbp

import com.google.gson.annotations.SerializedName

sealed class GetDefaultSbpBankRequest : EkassirRequest {
    abstract val sourceAccNum: String?

    data class Phone(
        @SerializedName("sourceAccNum")
        override val sourceAccNum: String?,
        @SerializedName("session")
        override val session: String?,
        @SerializedName("phoneNumber")
        val phoneNumber: String,
    ) : GetDefaultSbpBankRequest()

    data class Internal(
        @SerializedName("sourceAccNum")
        override val sourceAccNum: String?,
        @SerializedName("session")
        override val session: String?,
    ) : GetDefaultSbpBankRequest() {
        // Private and fixed, so each Internal body sends me2me as true, while Phone bodies never
        // include it.
        @SerializedName("me2me")
        private val me2Me = true
    }
}
