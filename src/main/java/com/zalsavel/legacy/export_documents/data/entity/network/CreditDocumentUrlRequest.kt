/*
 * Gson body for requesting a credit account document link, with an optional date range.
 */
package com.zalsavel.legacy.export_documents.data.entity.network

import com.google.gson.annotations.SerializedName

data class CreditDocumentUrlRequest(
        @SerializedName("accNum")
        val accNum: String,
        @SerializedName("code")
        val code: String,
        @SerializedName("start")
        val dateStart: String?,
        @SerializedName("end")
        val dateEnd: String?
) {

    /**
     * Not a constructor parameter, so equals and copy ignore it; always sent as DOWNLOAD.
     */
    @SerializedName("action")
    private val action = "DOWNLOAD"
}
