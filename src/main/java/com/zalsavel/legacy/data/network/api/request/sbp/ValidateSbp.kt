/*
 * Gson request bodies for validating an SBP transfer, as a sealed hierarchy whose variants share
 * member, amount and source account fields. The session field comes from EkassirRequest.
 */
package com.zalsavel.legacy.data.network.api.request.sbp

import com.google.gson.annotations.SerializedName

sealed class ValidateSbp: EkassirRequest {
    abstract val memberId: String

    abstract val amount: Double

    abstract val sourceAccNum: String

    /**
     * Not a data class, so equality is by identity, unlike PhoneRequest.
     */
    class InternalRequest(
        @SerializedName("memberId")
        override val memberId: String,
        @SerializedName("amount")
        override val amount: Double,
        @SerializedName("sourceAccNum")
        override val sourceAccNum: String,
        @SerializedName("session")
        override val session: String?
    ): ValidateSbp() {
        // Always sent as true: transfer between the customer's own accounts
        @SerializedName("me2me")
        private val me2me = true
    }

    /**
     * Session and comment may be null; Gson's default settings omit null fields from the JSON.
     */
    data class PhoneRequest(
        @SerializedName("phoneNumber")
        val phoneNumber: String,
        @SerializedName("memberId")
        override val memberId: String,
        @SerializedName("amount")
        override val amount: Double,
        @SerializedName("sourceAccNum")
        override val sourceAccNum: String,
        @SerializedName("session")
        override val session: String?,
        @SerializedName("comment")
        val comment: String?
    ): ValidateSbp()
}
