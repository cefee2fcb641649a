/*
 * Converts one loyalty progress item into either a calendar or a determinate LoyaltyProgress. The
 * public convert picks the variant, and both builders share the private String helpers that map
 * the code and statusCode strings. Missing text fields become empty strings and missing numbers
 * become 0.0.
 */
package com.zalsavel.feature.loyalty.data.entities.progress

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyProgress
import com.zalsavel.legacy.model.converter.getOrDie

class LoyaltyProgressNetworkEntity(
    @SerializedName("code") val code: String?,
    @SerializedName("percent") val percent: Double?,
    @SerializedName("title") val title: String?,
    @SerializedName("shortTitle") val shortTitle: String?,
    @SerializedName("currentAmount") val amountCurrent: Double?,
    @SerializedName("targetAmount") val amountTarget: Double?,
    @SerializedName("successDays") val successDays: List<Int>?,
    @SerializedName("failedDays") val failedDays: List<Int>?,
    @SerializedName("generalPercent") val generalPercent: Double?,
    @SerializedName("categoryPercent") val categoryPercent: Double?,
    @SerializedName("shortDescription") val shortDescription: String?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("statusCode") val statusCode: String?,
    @SerializedName("additionalInfo") val additionalInfo: String?
) {

    /**
     * The caller supplies isNewContract, which is copied unchanged into whichever variant is
     * built.
     */
    fun convert(isNewContract: Boolean): LoyaltyProgress {
        // A calendar is chosen when either day list is present, even an empty one. For example,
        // successDays = [] with failedDays null still yields Calendar, with both lists empty.
        return if (failedDays != null || successDays != null) {
            convertCalendarProgress(isNewContract)
        } else {
            convertDeterminateProgress(isNewContract)
        }
    }

    /**
     * The calendar variant carries the day lists and drops amountCurrent.
     */
    private fun convertCalendarProgress(isNewContract: Boolean): LoyaltyProgress {
        return LoyaltyProgress.Calendar(
            type = code.getOrDie("LoyaltyProgressEntity/code").toLoyaltyProgressType(),
            isCompleted = statusCode.checkIsCompleted(),
            title = title.orEmpty(),
            shortTitle = shortTitle.orEmpty(),
            isNewContract = isNewContract,
            status = statusCode.getOrDieStatusCode().toLoyaltyProgressStatus(),
            shortDescription = shortDescription.orEmpty(),
            comment = comment.orEmpty(),
            percent = percent ?: 0.0,
            categoryPercent = categoryPercent ?: 0.0,
            generalPercent = generalPercent ?: 0.0,
            additionalInfo = additionalInfo,
            amountTarget = amountTarget ?: 0.0,
            successDays = successDays.orEmpty(),
            failedDays = failedDays.orEmpty()
        )
    }

    /**
     * The determinate variant carries amountCurrent instead of the day lists, so a missing current
     * amount shows as 0.0 of amountTarget.
     */
    private fun convertDeterminateProgress(isNewContract: Boolean): LoyaltyProgress {
        return LoyaltyProgress.Determinate(
            type = code.getOrDie("LoyaltyProgressEntity/code").toLoyaltyProgressType(),
            isCompleted = statusCode.checkIsCompleted(),
            title = title.orEmpty(),
            shortTitle = shortTitle.orEmpty(),
            isNewContract = isNewContract,
            status = statusCode.getOrDieStatusCode().toLoyaltyProgressStatus(),
            shortDescription = shortDescription.orEmpty(),
            comment = comment.orEmpty(),
            percent = percent ?: 0.0,
            categoryPercent = categoryPercent ?: 0.0,
            generalPercent = generalPercent ?: 0.0,
            additionalInfo = additionalInfo,
            amountTarget = amountTarget ?: 0.0,
            amountCurrent = amountCurrent ?: 0.0
        )
    }

    /**
     * statusCode goes through this getOrDie call twice per conversion: once for isCompleted and
     * once for status.
     */
    private fun String?.getOrDieStatusCode() = getOrDie("LoyaltyProgressEntity/statusCode")

    /**
     * Only the exact code "done" counts as completed. "inProgress", "failed" or any other value
     * gives false.
     */
    private fun String?.checkIsCompleted() = getOrDieStatusCode() == "done"

    /**
     * Matches the code against the enum constant names exactly, so case must agree. Any unmatched
     * or null code becomes UNKNOWN.
     */
    private fun String?.toLoyaltyProgressType(): LoyaltyProgress.Type {
        return if (this == null) {
            LoyaltyProgress.Type.UNKNOWN
        } else {
            LoyaltyProgress.Type.values().find { it.name == this } ?: LoyaltyProgress.Type.UNKNOWN
        }
    }

    /**
     * Returns the mapped status together with the raw code, so an unrecognised value such as
     * "paused" still reaches the domain as (UNKNOWN, "paused").
     */
    private fun String?.toLoyaltyProgressStatus(): Pair<LoyaltyProgress.Status, String> {
        return when (this) {
            "inProgress" -> LoyaltyProgress.Status.IN_PROGRESS
            "failed" -> LoyaltyProgress.Status.FAILED
            "blocked" -> LoyaltyProgress.Status.BLOCKED
            "done" -> LoyaltyProgress.Status.COMPLETED
            else -> LoyaltyProgress.Status.UNKNOWN
        } to orEmpty()
    }
}
