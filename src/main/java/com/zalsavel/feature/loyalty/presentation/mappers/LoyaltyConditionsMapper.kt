/*
 * Turns loyalty conditions data into UI entities for a cashback summary and a conditions screen.
 * The cashback summary's title and subtitle combine the report date with the current and target
 * bonus amounts. The conditions screen gets a header, a warning taken from the overall status or
 * else from the first non-blank achievement indicator text, and one progress item per achievement.
 * Each achievement passes through toConditionContent, which is hidden when all its progress
 * entries are zero percent, shows an "unavailable" item for inconsistent data, and otherwise shows
 * a determinate or calendar indicator. A completed overall status puts each surviving item into
 * its done state.
 */
package com.zalsavel.feature.loyalty.presentation.mappers

import androidx.annotation.DrawableRes
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyAchievement
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyAchievementStatus
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyAchievementStatusCode
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyConditions
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyProgress
import com.zalsavel.feature.loyalty.R
import com.zalsavel.feature.loyalty.presentation.entities.CalendarDayStatus
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyCashbackUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyConditionIndicatorUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyConditionProgressItemUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyConditionsContentUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.getDaysInMonth
import com.zalsavel.feature.loyalty.presentation.views.conditions.progress.items.LoyaltyConditionProgressItemElementStatus
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.getLocativus
import com.zalsavel.library.presentation.extensions.formatPercentOrDropZero
import com.zalsavel.library.resources.ResourceReader

// The amount is converted to cents before formatting.
private fun formatMoney(amount: Double): String {
    // Example: 12.5 becomes 1250 cents. Math.round rounds any fraction of a cent to the nearest cent.
    val formatMoney = MoneyUtils.longMoneyToStringWithCentsIfNeed(Math.round(amount * 100), null)
    return formatMoney
}

/**
 * The when has no else branch, so any new status code must be given an icon here before this
 * compiles.
 */
@DrawableRes
private fun iconForCode(code: LoyaltyAchievementStatusCode): Int {
    return when (code) {
        LoyaltyAchievementStatusCode.NEW_CONTRACT,
        LoyaltyAchievementStatusCode.ALL_DONE -> R.drawable.icon_24_gift

        LoyaltyAchievementStatusCode.BLOCKED,
        LoyaltyAchievementStatusCode.UNKNOWN -> R.drawable.icon_24_sad_face
    }
}

/**
 * Uses the same two codes that get the gift icon; uiEntityMapper relies on it to force every item
 * into the done state.
 */
fun LoyaltyAchievementStatus.isComplete(): Boolean =
    code == LoyaltyAchievementStatusCode.NEW_CONTRACT ||
        code == LoyaltyAchievementStatusCode.ALL_DONE

fun LoyaltyConditions.toLoyaltyCashback(resourceReader: ResourceReader): LoyaltyCashbackUiEntity {
    val targetValue =
        formatMoney(loyaltyExecution.bonus.amountCurrent)

    val title =
        resourceReader.getString(
            R.string.loyalty_bonus_title,
            reportDate.getLocativus(),
            targetValue,
        )
    val subtitle =
        resourceReader.getString(
            R.string.loyalty_bonus_amount,
            formatMoney(loyaltyExecution.bonus.amountTarget),
        )

    // A null overall status counts as not blocked, so the condition line depends only on the
    // achievements then.
    val hasProgress =
        loyaltyExecution.conditions.any { it.isInProgress() } &&
            loyaltyExecution.status?.code != LoyaltyAchievementStatusCode.BLOCKED

    return LoyaltyCashbackUiEntity(
        title = title,
        condition = subtitle,
        isConditionVisible = hasProgress,
    )
}

fun LoyaltyConditions.uiEntityMapper(
    isShowLoyaltyNewContract: Boolean,
    resourceReader: ResourceReader,
): LoyaltyConditionsContentUiEntity {
    val header = LoyaltyConditionIndicatorUiEntity.Header(
        title = resourceReader.getString(R.string.loyalty_your_cashback),
    )

    // The elvis also fires when toWarning returns null, so a NEW_CONTRACT status with the flag set
    // falls back to the achievements' indicator texts.
    val warning = loyaltyExecution.status
        ?.let { status ->
            status.toWarning(isShowLoyaltyNewContract)
        }
        ?: loyaltyExecution.conditions.firstIndicatorWarning()

    val isAchievementCompleted = loyaltyExecution.status?.isComplete() ?: false

    // mapNotNull removes the achievements whose progress entries are all zero percent, as
    // toConditionContent returns null for them.
    val list: List<LoyaltyConditionProgressItemUiEntity.Content> =
        loyaltyExecution.conditions.mapNotNull { achievement ->
            achievement.toConditionContent(
                isAchievementCompleted = isAchievementCompleted,
                resourceReader = resourceReader,
            )
        }

    return LoyaltyConditionsContentUiEntity(
        header = header,
        warning = warning,
        conditions = if (list.isNotEmpty()) {
            LoyaltyConditionIndicatorUiEntity.ConditionList(list)
        } else {
            null
        },
    )
}

/**
 * Shares the achievement's index as id with normal items, shows a failed indicator and cannot be
 * clicked.
 */
private fun unavailableContent(achievementIndex: Int, resourceReader: ResourceReader) =
    LoyaltyConditionProgressItemUiEntity.Content(
        id = achievementIndex,
        title = resourceReader.getString(R.string.loyalty_condition_progress_unavailable),
        description = resourceReader.getString(
            R.string.loyalty_condition_progress_already_know_about_problem,
        ),
        indicatorStatus = LoyaltyConditionProgressItemElementStatus.Failed(),
        isClickable = false,
    )

private fun successDaysOfMonth() = (1..getDaysInMonth()).map { CalendarDayStatus.SUCCESS }

/**
 * List indexes are 0-based and day numbers 1-based: index 0 asks for day 1.
 */
private fun calendarDayStatuses(progress: LoyaltyProgress.Calendar) =
    List(getDaysInMonth()) { index ->
        dayStatus(progress, index + 1)
    }

private fun dayStatus(progress: LoyaltyProgress.Calendar, dayIndex: Int) =
    when {
        // Success is checked first, so a day recorded in both lists shows as success.
        progress.successDays.contains(dayIndex) -> CalendarDayStatus.SUCCESS
        progress.failedDays.contains(dayIndex) -> CalendarDayStatus.FAILED
        else -> CalendarDayStatus.DEFAULT
    }

fun List<LoyaltyProgress>.equalsPercent(): Boolean {
    // An empty list counts as equal, so it passes this check and is handled later in
    // toConditionContent. Percents are compared exactly: [50.0, 50.0] is true, [50.0, 0.0] is
    // false.
    if (isEmpty()) return true
    val firstPercent = first().percent
    return all { it.percent == firstPercent }
}

fun List<LoyaltyProgress>.filterZeroPercent(): List<LoyaltyProgress> =
    filter { it.percent != DEFAULT_PROGRESS_PERCENT }

/**
 * Only the first component of status is compared. Returns null only for an empty list.
 */
fun List<LoyaltyProgress>.firstCompletedOrFirst(): LoyaltyProgress? =
    this.find { it.status.first == LoyaltyProgress.Status.COMPLETED } ?: this.firstOrNull()

private fun progressElementStatus(
    progress: LoyaltyProgress,
    isAchievementCompleted: Boolean,
): LoyaltyConditionProgressItemElementStatus {
    // The same percent text is used for both determinate and calendar indicators.
    val percentText = progress.percent.formatPercentOrDropZero()

    return when (progress) {
        is LoyaltyProgress.Determinate -> {
            if (isAchievementCompleted) {
                LoyaltyConditionProgressItemElementStatus.DeterminateDone(percentText)
            } else {
                LoyaltyConditionProgressItemElementStatus.DeterminateProgress(percentText)
            }
        }

        is LoyaltyProgress.Calendar -> {
            LoyaltyConditionProgressItemElementStatus.Calendar(
                percent = percentText,
                dayStatus = if (isAchievementCompleted) {
                    // A completed achievement marks every day successful, ignoring the recorded
                    // failed days.
                    successDaysOfMonth()
                } else {
                    calendarDayStatuses(progress)
                },
            )
        }
    }
}

private fun hasCalendarDayMismatch(progressList: List<LoyaltyProgress>) =
    progressList.any { it is LoyaltyProgress.Calendar && it.hasDayIndexMismatch() }

// True when the recorded days do not form a contiguous run starting at day 1.
private fun LoyaltyProgress.Calendar.hasDayIndexMismatch(): Boolean {
    // Example: failed {2} and success {1, 3} sort to [1, 2, 3] and match. Success {1, 3} alone
    // sorts to [1, 3], and index 1 expects 2, so it mismatches. A day in both lists also
    // mismatches.
    val days = (failedDays + successDays).sorted()
    return days.withIndex().any { (index, dayOfMonth) -> index + 1 != dayOfMonth.toInt() }
}

private fun LoyaltyAchievementStatus.toWarning(
    isNewContract: Boolean,
): LoyaltyConditionIndicatorUiEntity.Warning? {
    // Hides the status warning for a new contract when the caller asks for it.
    if (code == LoyaltyAchievementStatusCode.NEW_CONTRACT && isNewContract) {
        return null
    }
    return LoyaltyConditionIndicatorUiEntity.Warning(
        text = "$title $description".trim(),
        drawableRes = iconForCode(code),
    )
}

/**
 * Null and blank texts are skipped; the first remaining one in achievement order wins and always
 * gets the sad-face icon.
 */
private fun List<LoyaltyAchievement>.firstIndicatorWarning(): LoyaltyConditionIndicatorUiEntity.Warning? =
    this.mapNotNull { it.indicatorsStatus }
        .firstOrNull { it.isNotBlank() }
        ?.let {
            LoyaltyConditionIndicatorUiEntity.Warning(
                text = it,
                drawableRes = R.drawable.icon_24_sad_face,
            )
        }

private fun statusElementForProgress(
    progress: LoyaltyProgress,
): LoyaltyConditionProgressItemElementStatus =
    when (progress.status.first) {
        LoyaltyProgress.Status.IN_PROGRESS -> progressElementStatus(progress, false)
        LoyaltyProgress.Status.COMPLETED -> progressElementStatus(progress, true)
        // These statuses show an error indicator whatever the percent is.
        LoyaltyProgress.Status.FAILED,
        LoyaltyProgress.Status.BLOCKED,
        LoyaltyProgress.Status.UNKNOWN,
        -> LoyaltyConditionProgressItemElementStatus.Error()
    }

private fun LoyaltyAchievement.toConditionContent(
    isAchievementCompleted: Boolean,
    resourceReader: ResourceReader,
): LoyaltyConditionProgressItemUiEntity.Content? {
    // Checks run in order: percent mismatch, all-zero progress, missing progress, completion, then
    // calendar mismatch.
    if (!progressList.equalsPercent()) {
        return unavailableContent(achievementIndex, resourceReader)
    }
    // [0.0, 0.0] returns null and the item is hidden; an empty list skips this and becomes
    // unavailable on the next step.
    if (progressList.isNotEmpty() && progressList.filterZeroPercent().isEmpty()) {
        return null
    }

    val progress = progressList.firstCompletedOrFirst()
        ?: return unavailableContent(achievementIndex, resourceReader)

    // Overall completion skips the calendar mismatch check and the per-progress status.
    if (isAchievementCompleted) {
        return LoyaltyConditionProgressItemUiEntity.Content(
            id = achievementIndex,
            title = progress.shortTitle,
            description = progress.shortDescription,
            indicatorStatus = progressElementStatus(progress, true),
            isClickable = true,
        )
    }

    // Any calendar entry in the list can cause this, not only the chosen progress.
    if (hasCalendarDayMismatch(progressList)) {
        return unavailableContent(achievementIndex, resourceReader)
    }

    return LoyaltyConditionProgressItemUiEntity.Content(
        id = achievementIndex,
        title = progress.shortTitle,
        description = progress.shortDescription,
        indicatorStatus = statusElementForProgress(progress),
        isClickable = true,
    )
}

/**
 * Only exact 0.0 counts as zero.
 */
private const val DEFAULT_PROGRESS_PERCENT = 0.0
