/*
 * Carries the server's answer to whether the client may order a card, which is the verification
 * flag plus an optional title and message, and maps it into CheckClientCanOrderCardResult.
 */
package com.zalsavel.feature.data.network.entity.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.cardorderv2.showcase.domain.entity.CheckClientCanOrderCardResult
import com.zalsavel.legacy.data.network.api.response.base.Dto

/**
 * Unlike most of the showcase responses, these fields are public, so callers can read them without
 * going through convert().
 */
class CardOrderCheckClientResponse(
        @SerializedName("isVerified")
        val isVerified: Boolean,
        @SerializedName("title")
        val title: String?,
        @SerializedName("infoMessage")
        val infoMessage: String?
) : Dto<CheckClientCanOrderCardResult> {

    /**
     * The wire field infoMessage becomes message in the result; the title may be null.
     */
    override fun convert(): CheckClientCanOrderCardResult {
        return CheckClientCanOrderCardResult(
                isVerified = isVerified,
                title = title,
                message = infoMessage
        )
    }

}
