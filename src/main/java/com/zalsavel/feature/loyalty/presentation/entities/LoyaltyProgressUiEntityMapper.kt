/*
 * Maps domain LoyaltyProgress objects into LoyaltyProgressUiEntity for the loyalty screen.
 * toUiEntity branches on the Calendar or Determinate subtype. It routes the type through toUiType,
 * the first status component through toUiStatus and the three percents through
 * formatFirstNonZeroPercent. getDetailsTitle works on an already mapped entity, and getDaysInMonth
 * reads the current month's length after applying convertToMoscowTime.
 */
package com.zalsavel.feature.loyalty.presentation.entities

import com.zalsavel.domain.entity.loyalty.execution.LoyaltyProgress
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.convertToMoscowTime
import com.zalsavel.library.presentation.extensions.formatPercentOrDropZero
import org.joda.time.DateTime

const val CROSS_UNICODE_SYMBOL = '\u2715'

private fun currentMoscowTime(): DateTime = DateTime.now().convertToMoscowTime()

/**
 * Takes the maximum day-of-month for the converted current instant, so in a non-leap February it
 * returns 28.
 */
fun getDaysInMonth(): Int {
    return currentMoscowTime().dayOfMonth().maximumValue
}

/**
 * Either flag overrides the domain status completely; only when both are false is the status
 * mapped one-to-one, with UNKNOWN folded into IN_PROGRESS.
 */
private fun LoyaltyProgress.Status.toUiStatus(isNewContract: Boolean, isMaxCashbackCompleted: Boolean): LoyaltyProgressUiEntity.Status = when (isNewContract || isMaxCashbackCompleted) {
    true -> {
        LoyaltyProgressUiEntity.Status.COMPLETED
    }

    else -> {
        // This when is exhaustive over the enum, so a new domain status stops compilation until it
        // is mapped here.
        when (this) {
            LoyaltyProgress.Status.BLOCKED -> {
                LoyaltyProgressUiEntity.Status.BLOCKED
            }

            LoyaltyProgress.Status.COMPLETED -> {
                LoyaltyProgressUiEntity.Status.COMPLETED
            }

            LoyaltyProgress.Status.IN_PROGRESS,
            LoyaltyProgress.Status.UNKNOWN -> {
                LoyaltyProgressUiEntity.Status.IN_PROGRESS
            }

            LoyaltyProgress.Status.FAILED -> {
                LoyaltyProgressUiEntity.Status.FAILED
            }
        }
    }
}

fun LoyaltyProgressUiEntity.getDetailsTitle(): String {
    // Appends the positive target amount with the ₽ symbol to the end of the title
    val formattedAmountTarget = amountTarget?.toInt()?.takeIf { it > 0 }?.let {
        MoneyUtils.longMoneyToStringWithCentsIfNeedWithoutLastZero(
            it * 100L,
            Money.Currency.RUR.char
        )
    }

    return buildString {
        append(shortTitle)
        append(" ")
        append(shortDescription)
        append(" ")
        // Without a target, the result still ends with the space appended just before.
        formattedAmountTarget?.let(::append)
    }
}

/**
 * Если [isNewContract] или [isMaxCashbackCompleted] (пользователь уже достиг суммы ежемесячного кэшбэка),
 * прогресс всегда получает статус COMPLETED.
 */
fun LoyaltyProgress.toUiEntity(
    isNewContract: Boolean,
    isMaxCashbackCompleted: Boolean,
): LoyaltyProgressUiEntity = when (this) {
    is LoyaltyProgress.Calendar -> {
        // Calendar progress always gets amountCurrent 0, while successDays and failedDays are
        // passed through unchanged.
        LoyaltyProgressUiEntity.Calendar(
            code = type.toUiType(),
            title = title,
            shortTitle = shortTitle,
            shortDescription = shortDescription,
            comment = comment,
            status = status.first.toUiStatus(isNewContract, isMaxCashbackCompleted),
            percent = formatFirstNonZeroPercent(percent, generalPercent, categoryPercent),
            amountCurrent = 0,
            amountTarget = amountTarget.toInt(),
            additionalInfo = additionalInfo,
            successDays = successDays,
            failedDays = failedDays
        )
    }

    is LoyaltyProgress.Determinate -> {
        LoyaltyProgressUiEntity.Determinate(
            code = type.toUiType(),
            title = title,
            shortTitle = shortTitle,
            shortDescription = shortDescription,
            comment = comment,
            status = status.first.toUiStatus(isNewContract, isMaxCashbackCompleted),
            percent = formatFirstNonZeroPercent(percent, generalPercent, categoryPercent),
            amountCurrent = amountCurrent.toInt(),
            amountTarget = amountTarget.toInt(),
            additionalInfo = additionalInfo
        )
    }
}

/**
 * Priority is category, then general, then the base percent: with category 0, general 5.0 and
 * percent 3.0, the general 5.0 is formatted. The base percent is used even when it is zero or
 * negative.
 */
private fun formatFirstNonZeroPercent(percent: Double, generalPercent: Double, categoryPercent: Double) =
    when {
        categoryPercent > 0 -> categoryPercent.formatPercentOrDropZero()
        generalPercent > 0 -> generalPercent.formatPercentOrDropZero()
        else -> percent.formatPercentOrDropZero()
    }

/**
 * A one-to-one mapping; because it is exhaustive, each new domain type needs a matching UI type
 * here.
 */
private fun LoyaltyProgress.Type.toUiType(): LoyaltyProgressUiEntity.Type = when (this) {
    LoyaltyProgress.Type.POS -> LoyaltyProgressUiEntity.Type.POS
    LoyaltyProgress.Type.PLUS -> LoyaltyProgressUiEntity.Type.PLUS
    LoyaltyProgress.Type.RESIDDAILY -> LoyaltyProgressUiEntity.Type.RESIDDAILY
    LoyaltyProgress.Type.IBMB_PAY -> LoyaltyProgressUiEntity.Type.IBMB_PAY
    LoyaltyProgress.Type.IBMB_PAYMENT -> LoyaltyProgressUiEntity.Type.IBMB_PAYMENT
    LoyaltyProgress.Type.CREDIT_MIN_PAYMENT -> LoyaltyProgressUiEntity.Type.CREDIT_MIN_PAYMENT
    LoyaltyProgress.Type.UNKNOWN -> LoyaltyProgressUiEntity.Type.UNKNOWN
}
