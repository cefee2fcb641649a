/*
 * Turns a loyalty condition indicator into the ordered list of detail rows a screen shows. The
 * public mapper narrows the progress list with filterZeroPercent, picks a primary progress, and
 * chooses one of three layouts: a success layout when the achievement or the primary progress is
 * complete, a single-condition layout, or a numbered step list for several conditions. Each
 * private builder fills and returns its own fresh list. Non-blank additional info is appended
 * last, in the two non-success layouts only.
 */
package com.zalsavel.feature.loyalty.presentation.mappers

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyAchievementStatus
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyAchievementStatusCode
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyConditionDetailsIndicator
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyProgress
import com.zalsavel.feature.loyalty.R
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyConditionDetailItemUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyProgressUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.toUiEntity
import com.zalsavel.library.extensions.addIfNotNull
import com.zalsavel.library.resources.ResourceReader
import org.joda.time.LocalDate
import timber.log.Timber

fun LoyaltyConditionDetailsIndicator.toUiEntity(
    resourceReader: ResourceReader
): List<LoyaltyConditionDetailItemUiEntity> {
    val progressList = achievementDetails.condition.progressList.filterZeroPercent()
    val primaryProgress = progressList.firstCompletedOrFirst()
    // Either check alone is enough to stop: with nothing left to show, the screen gets no rows and
    // an error is logged.
    if (progressList.isEmpty() || primaryProgress == null) {
        Timber.e("Condition list is empty")
        return emptyList()
    }

    val status = achievementStatus
    // A null achievement status counts as not complete, so the result then rests only on the first
    // element of the primary progress status.
    val isAchievementAchieved = status?.isComplete() == true
            || (primaryProgress.status.first == LoyaltyProgress.Status.COMPLETED)
    val mainProgressUi = primaryProgress.toUiEntity(
        isNewContract = achievementStatus?.code == LoyaltyAchievementStatusCode.NEW_CONTRACT,
        isMaxCashbackCompleted = isMaxCashbackCompleted
    )

    val items = mutableListOf<LoyaltyConditionDetailItemUiEntity>()

    // The empty case already returned, so the size is at least 1. When not achieved, exactly one
    // of the two size branches runs, and the missing else never leaves the list empty.
    when {
        isAchievementAchieved -> items.addAll(buildSuccessItems(mainProgressUi))
        progressList.size == 1 -> items.addAll(
            buildSingleConditionItems(
                mainProgressUi,
                resourceReader,
                reportDate,
                achievementDetails.additionalInfo
            )
        )

        progressList.size > 1 -> items.addAll(
            buildProgressConditionItems(
                progressList,
                achievementStatus,
                isMaxCashbackCompleted,
                achievementDetails.additionalInfo
            )
        )
    }
    return items
}

/**
 * Builds a title row followed by one numbered step per progress, then optional additional info.
 */
private fun buildProgressConditionItems(
    progressList: List<LoyaltyProgress>,
    achievementStatus: LoyaltyAchievementStatus?,
    maxCashbackCompleted: Boolean,
    additionalInfo: String?
): List<LoyaltyConditionDetailItemUiEntity> {
    val items = mutableListOf<LoyaltyConditionDetailItemUiEntity>()
    items += LoyaltyConditionDetailItemUiEntity.TitleExecutionList
    // For three progresses this gives steps 1, 2 and 3, with connectors shown after steps 1 and 2
    // only.
    items.addAll(
        progressList.mapIndexed { index, progress ->
            createConditionWithStep(
                progress,
                index,
                index != progressList.lastIndex,
                achievementStatus,
                maxCashbackCompleted
            )
        }
    )
    items.addIfNotNull(additionalInfo?.toAdditionalInfo())
    return items
}

private fun createConditionWithStep(
    progress: LoyaltyProgress,
    index: Int,
    showConnector: Boolean,
    achievementStatus: LoyaltyAchievementStatus?,
    maxCashbackCompleted: Boolean
): LoyaltyConditionDetailItemUiEntity {
    // Steps are 1-based, and each step is mapped with the same new-contract and max-cashback flags
    // as the primary progress.
    return LoyaltyConditionDetailItemUiEntity.ConditionWithStep(
        loyaltyProgress = progress.toUiEntity(
            isNewContract = achievementStatus?.code == LoyaltyAchievementStatusCode.NEW_CONTRACT,
            isMaxCashbackCompleted = maxCashbackCompleted
        ),
        step = index + 1,
        connectorVisible = showConnector
    )

}

private fun buildSingleConditionItems(
    mainProgressUi: LoyaltyProgressUiEntity,
    resourceReader: ResourceReader,
    reportDate: LocalDate,
    additionalInfo: String?,
): List<LoyaltyConditionDetailItemUiEntity> {
    val items = mutableListOf<LoyaltyConditionDetailItemUiEntity>()

    items.add(createHeader(mainProgressUi))

    // A POS progress gets at most a progress bar. Other types may get a calendar, a pay button,
    // both, or nothing beyond the header.
    when (mainProgressUi.code) {
        LoyaltyProgressUiEntity.Type.POS -> items.addIfNotNull(
            createProgressIndicator(mainProgressUi, resourceReader)
        )

        else -> {
            if (mainProgressUi is LoyaltyProgressUiEntity.Calendar) {
                items.add(
                    LoyaltyConditionDetailItemUiEntity.CalendarCondition(
                        successDays = if (mainProgressUi.status == LoyaltyProgressUiEntity.Status.FAILED) {
                            emptyList()
                        } else {
                            mainProgressUi.successDays.orEmpty()
                        },
                        failedDays = mainProgressUi.failedDays,
                        date = reportDate
                    )
                )
            }
            if (mainProgressUi.isPaymentProgress()) {
                items.add(
                    LoyaltyConditionDetailItemUiEntity.PaymentButton(
                        actionText = resourceReader.getString(
                            R.string.loyalty_condition_details_pay_action
                        )
                    )
                )
            }
        }
    }

    // Added after any indicator, calendar or button, so it always ends the list.
    items.addIfNotNull(additionalInfo?.toAdditionalInfo())
    return items
}

/**
 * The success layout never carries additional info, unlike the other two layouts.
 */
private fun buildSuccessItems(
    mainProgressUi: LoyaltyProgressUiEntity
): List<LoyaltyConditionDetailItemUiEntity> {
    val items = mutableListOf<LoyaltyConditionDetailItemUiEntity>()
    items += LoyaltyConditionDetailItemUiEntity.SuccessIcon
    items += createHeader(mainProgressUi)
    return items
}

/**
 * Both conditions are needed: the type must be Determinate and the code must be one of the two
 * payment types.
 */
private fun LoyaltyProgressUiEntity.isPaymentProgress(): Boolean {
    return this is LoyaltyProgressUiEntity.Determinate
            && this.code in arrayOf(
        LoyaltyProgressUiEntity.Type.IBMB_PAYMENT,
        LoyaltyProgressUiEntity.Type.CREDIT_MIN_PAYMENT
    )
}

/**
 * Each visibility flag follows from blankness. A null additional info hides the subtitle, just as
 * a blank one does.
 */
private fun createHeader(mainProgressUi: LoyaltyProgressUiEntity): LoyaltyConditionDetailItemUiEntity.Header {
    return with(mainProgressUi) {
        LoyaltyConditionDetailItemUiEntity.Header(
            title = shortTitle,
            description = shortDescription,
            subTitle = additionalInfo,
            comment = comment,
            isDescriptionVisible = shortDescription.isNotBlank(),
            isSubTitleVisible = additionalInfo?.isNotBlank() == true,
            isCommentVisible = comment.isNotBlank()
        )
    }
}

private fun createProgressIndicator(
    progress: LoyaltyProgressUiEntity,
    resourceReader: ResourceReader
): LoyaltyConditionDetailItemUiEntity.ProgressIndicator? {
    // A missing target or current amount becomes 0, and either zero suppresses the indicator
    // entirely.
    val maxValue = progress.amountTarget ?: 0
    val progressValue = progress.amountCurrent ?: 0
    if (maxValue > 0 && progressValue > 0) {
        // The bar shows the amount still left, not the amount reached. For example, a target of
        // 10000 and a current amount of 2500 give max 10000 and progress 7500.
        val progressLeftAmount = maxValue - progressValue
        val progressLeftFormatted = getAmountString(progressLeftAmount.toDouble(), false)
        val progressTitleFull = resourceReader.getString(
            R.string.loyalty_condition_details_purchases_progress,
            progressLeftFormatted,
            getAmountString(maxValue.toDouble(), false)
        )
        return LoyaltyConditionDetailItemUiEntity.ProgressIndicator(
            progressText = progressTitleFull.makeTextBold(progressLeftFormatted),
            max = maxValue,
            progress = progressLeftAmount
        )
    }
    return null
}

private fun CharSequence.makeTextBold(from: String): SpannableStringBuilder {
    val spannable = SpannableStringBuilder(this)
    // Styles the first match only. If the text is not found, an unstyled copy is returned.
    val start = spannable.indexOf(from)
    if (start >= 0) {
        val end = start + from.length
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
    return spannable
}

private fun String.toAdditionalInfo(): LoyaltyConditionDetailItemUiEntity.AdditionalInfo? {
    // Blank text gives null, so addIfNotNull skips the row.
    return takeIf(String::isNotBlank)
        ?.let(LoyaltyConditionDetailItemUiEntity::AdditionalInfo)
}
