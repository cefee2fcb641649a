/*
 * Converts loyalty domain entities into the UI entities for the loyalty execution screen.
 * LoyaltyConditions.toUiEntity is the entry point. It maps each achievement through
 * LoyaltyAchievement.toUiEntity, which takes its percent badge from toPercentStatusUiEntity. It
 * also formats the transaction sums through getAmountString. Every achievement receives the same
 * contract-level status and max-cashback flag. The two pay amounts are shown only when the
 * pay-operations feature flag is on. getPastMonthCachbackString builds a subtitle that names the
 * previous calendar month.
 */
package com.zalsavel.feature.loyalty.presentation.mappers

import com.zalsavel.domain.entity.loyalty.execution.LoyaltyAchievement
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyAchievementStatus
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyAchievementStatusCode
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyConditions
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyGuide
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyProgress
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyTransactionSum
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.loyalty.R
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyConditionUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyExecutionUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyGuideViewState
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyPercentStatusUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyTransactionSumUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.toUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.getLocativus
import com.zalsavel.library.date.getRussianMonth
import com.zalsavel.library.presentation.extensions.formatPercentOrDropZero
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import org.joda.time.DateTime

/**
 * Every condition gets the execution's shared isMaxCashbackCompleted and status, so one contract
 * status code affects all achievements alike.
 */
private fun LoyaltyConditions.toConditionUiEntities(): List<LoyaltyConditionUiEntity> =
    loyaltyExecution.conditions.map { achievement ->
        achievement.toUiEntity(
            isMaxCashbackCompleted = loyaltyExecution.isMaxCashbackCompleted,
            status = loyaltyExecution.status
        )
    }

/**
 * Checks run in a fixed order of precedence: any COMPLETED progress, then status NEW_CONTRACT,
 * BLOCKED and ALL_DONE, then any FAILED progress, and otherwise InProgress. For example, progress
 * statuses [FAILED, COMPLETED] with status BLOCKED give Completed, because the completion check
 * runs first.
 */
private fun toPercentStatusUiEntity(
    achievement: LoyaltyAchievement,
    status: LoyaltyAchievementStatus?
): LoyaltyPercentStatusUiEntity {
    // The label always comes from the first progress entry, so progressList must be non-empty,
    // since first() throws otherwise.
    val percent = achievement.progressList.first().percent.formatPercentOrDropZero()

    // Only the first component of each progress status is compared.
    val isAchievementCompleted =
        achievement.progressList.any { it.status.first == LoyaltyProgress.Status.COMPLETED }

    return when {
        isAchievementCompleted -> LoyaltyPercentStatusUiEntity.Completed(percent)

        // A new contract shows as completed even when no progress entry is COMPLETED.
        status?.code == LoyaltyAchievementStatusCode.NEW_CONTRACT -> LoyaltyPercentStatusUiEntity.Completed(
            percent
        )

        status?.code == LoyaltyAchievementStatusCode.BLOCKED -> LoyaltyPercentStatusUiEntity.Blocked(
            percent
        )

        status?.code == LoyaltyAchievementStatusCode.ALL_DONE -> LoyaltyPercentStatusUiEntity.Completed(
            percent
        )

        // This runs after the status codes, so a BLOCKED achievement with a FAILED progress still
        // shows Blocked.
        achievement.progressList.any { it.status.first == LoyaltyProgress.Status.FAILED } -> LoyaltyPercentStatusUiEntity.Fail(
            percent
        )

        else -> LoyaltyPercentStatusUiEntity.InProgress(percent)
    }
}

/**
 * The amount is first converted with MoneyUtils.doubleMoneyToLong and then formatted with the
 * ruble currency sign.
 */
fun getAmountString(amount: Double, withCents: Boolean): String {
    return MoneyUtils.longMoneyToString(
        MoneyUtils.doubleMoneyToLong(amount),
        Money.Currency.RUR.char,
        withCents = withCents
    )
}

/**
 * The cashback is formatted with no currency sign and no cents. It is then inserted into
 * loyalty_history_subtitle together with the previous month's name.
 */
fun getPastMonthCachbackString(amount: Double, resourceReader: ResourceReader): String {
    val cashbackStr = MoneyUtils.longMoneyToString(
        MoneyUtils.doubleMoneyToLong(amount), null, withCents = false
    )

    // Uses the device's current time, so a call made in March yields February's name.
    val now = DateTime.now().minusMonths(1)
    val month = now.getRussianMonth()

    return resourceReader.getString(R.string.loyalty_history_subtitle, month, cashbackStr)
}

/**
 * cancelTitle comes from the first condition that has a non-null indicatorsStatus and is null when
 * there is none. transactionSum is null when the domain has no transaction sum.
 */
internal fun LoyaltyConditions.toUiEntity(): LoyaltyExecutionUiEntity {
    val currentLoyalty = loyaltyExecution.currentLoyalty?.title
    val locativus = reportDate.getLocativus()
    val conditions = toConditionUiEntities()
    val indicatorStatus = loyaltyExecution.conditions.firstOrNull { it.indicatorsStatus != null }?.indicatorsStatus
    val transactionSum = loyaltyExecution.additionalInfo
    val loyaltyTransactionSum = loyaltyExecution.transactionSum?.toUiEntity()

    return LoyaltyExecutionUiEntity(
        loyaltyCategoryTitle = currentLoyalty,
        month = locativus,
        conditions = conditions,
        cancelTitle = indicatorStatus,
        additionalInfo = transactionSum,
        transactionSum = loyaltyTransactionSum
    )
}

/**
 * isNewContract is true only when the status code is NEW_CONTRACT and is false for a null status.
 * It is computed the same way for every progress item.
 */
fun LoyaltyAchievement.toUiEntity(
    isMaxCashbackCompleted: Boolean,
    status: LoyaltyAchievementStatus?
): LoyaltyConditionUiEntity {
    return LoyaltyConditionUiEntity(
        achievementIndex = this.achievementIndex,
        indicatorsStatus = this.indicatorsStatus,
        percentStatus = toPercentStatusUiEntity(this, status),
        progressList = progressList.map { progress ->
            progress.toUiEntity(
                isNewContract = status?.code == LoyaltyAchievementStatusCode.NEW_CONTRACT,
                isMaxCashbackCompleted = isMaxCashbackCompleted
            )
        }
    )
}

/**
 * The feature flag is read on every call. All formatted amounts include cents, while
 * bonusReturnAmount is passed through unformatted.
 */
internal fun LoyaltyTransactionSum.toUiEntity(): LoyaltyTransactionSumUiEntity {
    val isPayOperationsEnabled = flipperPointIsEnabled(Features.loyaltyPayOperationsFeature)

    val total = getAmountString(
        amount = this.currentAmount,
        withCents = true
    )

    val totalCategory = categoryAmount?.let {
        getAmountString(
            amount = it,
            withCents = true
        )
    }

    val bonusReturnAmount = this.bonusReturnAmount

    // When the flag is off, the pay amounts are null whatever the domain holds. When it is on,
    // they are null only if the source amount is null.
    val payTotal = if (isPayOperationsEnabled) {
        payTotalAmount?.let {
            getAmountString(
                amount = it,
                withCents = true
            )
        }
    } else {
        null
    }

    val payCategory = if (isPayOperationsEnabled) {
        payCategoryAmount?.let {
            getAmountString(
                amount = it,
                withCents = true
            )
        }
    } else {
        null
    }
    return LoyaltyTransactionSumUiEntity(
        currentAmount = total,
        categoryAmount = totalCategory,
        bonusReturnAmount = bonusReturnAmount,
        payTotalAmount = payTotal,
        payCategoryAmount = payCategory
    )
}

/**
 * A field-for-field copy of id, title and description.
 */
fun LoyaltyGuide.toUiEntity(): LoyaltyGuideViewState {
    return this.run {
        LoyaltyGuideViewState(
            id = id,
            title = title,
            description = description
        )
    }
}
