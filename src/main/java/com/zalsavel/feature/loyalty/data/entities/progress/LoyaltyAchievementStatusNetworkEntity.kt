/*
 * Maps the achievement status response to a LoyaltyAchievementStatus by turning the code string
 * into an enum value and replacing missing texts with empty strings.
 */
package com.zalsavel.feature.loyalty.data.entities.progress

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyAchievementStatus
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyAchievementStatusCode
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class LoyaltyAchievementStatusNetworkEntity(
    @SerializedName("code") val code: String,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?
) : Dto<LoyaltyAchievementStatus> {

    /**
     * These are the wire values of the status code. Matching is exact and case-sensitive, so
     * "Blocked" would not match STATUS_BLOCKED.
     */
    companion object {
        const val STATUS_NEW_CONTRACT = "newContract"
        const val STATUS_BLOCKED = "blocked"
        const val STATUS_ALL_DONE = "allDone"
    }

    /**
     * A string outside the three constants maps to UNKNOWN rather than failing; for example,
     * "pending" becomes UNKNOWN.
     */
    private fun String.toLoyaltyAchievementStatusCode(): LoyaltyAchievementStatusCode {
        return when (this) {
            STATUS_NEW_CONTRACT -> LoyaltyAchievementStatusCode.NEW_CONTRACT
            STATUS_BLOCKED -> LoyaltyAchievementStatusCode.BLOCKED
            STATUS_ALL_DONE -> LoyaltyAchievementStatusCode.ALL_DONE
            else -> LoyaltyAchievementStatusCode.UNKNOWN
        }
    }

    override fun convert(): LoyaltyAchievementStatus {
        // A null title or description becomes an empty string, so the domain object always gets
        // non-null texts.
        return LoyaltyAchievementStatus(code.toLoyaltyAchievementStatusCode(), title.orEmpty(), description.orEmpty())
    }
}
