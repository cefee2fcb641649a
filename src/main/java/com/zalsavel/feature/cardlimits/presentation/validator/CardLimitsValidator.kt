/*
 * Checks the amounts a user enters for card spending limits and gives each day or month period at
 * most one message, chosen by priority. validate walks every limit and passes each present period,
 * its owning limit and the whole list to validatePeriod. validatePeriod runs a fixed, ordered set
 * of checks, and each check returns a ValidationResult or null. The checks compare a period with
 * its own spent and maximum amounts, with the sibling period of the same limit, with the
 * ALL_OPERATIONS limit, and with the sum of the other limits. Messages are built lazily through
 * resourceReader, so only the winning message is read.
 */
package com.zalsavel.feature.cardlimits.presentation.validator

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.Money.Currency
import com.zalsavel.feature.R
import com.zalsavel.feature.cardlimits.domain.entity.CardLimitPeriodType
import com.zalsavel.feature.cardlimits.domain.entity.CardLimitPeriodType.DAY
import com.zalsavel.feature.cardlimits.domain.entity.CardLimitPeriodType.MONTH
import com.zalsavel.feature.cardlimits.domain.entity.CardLimitType
import com.zalsavel.feature.cardlimits.domain.entity.CardLimitType.ALL_OPERATIONS
import com.zalsavel.feature.cardlimits.domain.entity.CardLimitType.CASH_WITHDRAWAL
import com.zalsavel.feature.cardlimits.domain.entity.CardLimitType.RETAIL
import com.zalsavel.feature.cardlimits.presentation.entity.CardLimitPeriodUiEntity
import com.zalsavel.feature.cardlimits.presentation.entity.CardLimitPeriodUiEntity.ValidationStyle
import com.zalsavel.feature.cardlimits.presentation.entity.CardLimitUiEntity
import com.zalsavel.feature.cardlimits.presentation.validator.CardLimitsValidator.ValidationResult.Error
import com.zalsavel.feature.cardlimits.presentation.validator.CardLimitsValidator.ValidationResult.Info
import com.zalsavel.feature.cardlimits.presentation.validator.CardLimitsValidator.ValidationResult.Warning
import com.zalsavel.library.date.getLocativus
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Holds no state besides resourceReader, so every call recomputes everything from the list it is
 * given.
 */
class CardLimitsValidator @Inject constructor(
    private val resourceReader: ResourceReader,
) {

    /**
     * Returns a new list in the same order, with each entry copied and its day and month periods
     * re-validated; a null period stays null. The whole list is passed on because the cross-limit
     * checks need the ALL_OPERATIONS entry and the other limits' amounts, so a list filtered down
     * to one entry skips those checks.
     */
    fun validate(
        cardLimits: List<CardLimitUiEntity>,
    ): List<CardLimitUiEntity> = cardLimits.map { cardLimitUiEntity ->
        cardLimitUiEntity.copy(
            dayPeriod = cardLimitUiEntity.dayPeriod?.let { dayLimitUiEntity ->
                validatePeriod(
                    period = dayLimitUiEntity,
                    cardLimitUiEntity = cardLimitUiEntity,
                    cardLimits = cardLimits,
                )
            },
            monthPeriod = cardLimitUiEntity.monthPeriod?.let { monthLimitUiEntity ->
                validatePeriod(
                    period = monthLimitUiEntity,
                    cardLimitUiEntity = cardLimitUiEntity,
                    cardLimits = cardLimits,
                )
            },
        )
    }

    /**
     * Produces the period with one validationStyle or none. The checks are listed in priority
     * order and filterNotNull().firstOrNull() keeps the first hit, so all Error checks come before
     * the Warning checks, which come before the Info checks. Moving an entry changes which message
     * the user sees. For example, a day amount of 6000 with maxAmount 5000 and 1000 spent gets the
     * max-limit Error, and the residual Info that would also apply is dropped.
     */
    private fun validatePeriod(
        period: CardLimitPeriodUiEntity,
        cardLimitUiEntity: CardLimitUiEntity,
        cardLimits: List<CardLimitUiEntity>,
    ): CardLimitPeriodUiEntity =
        if (!period.isEnabled || !period.isModifiable || period.amount == null) {
            // A disabled, read-only or empty period has its style cleared rather than kept, so an
            // old message does not linger on such a period.
            period.copy(validationStyle = null)
        } else {
            // Looked up once per period. When the list has no ALL_OPERATIONS entry, every check
            // that depends on it is skipped by the safe calls below.
            val allOperationsLimit = cardLimits
                .firstOrNull { it.type == ALL_OPERATIONS }
            // sequenceOf receives arguments that are already evaluated, so every condition below
            // runs even after an earlier one hits; only the messageProvider of the chosen result
            // is invoked later. The two sum checks compare the ALL_OPERATIONS amounts rather than
            // this period's amount, so their warning can land on any enabled, modifiable period of
            // the matching type, not only on the ALL_OPERATIONS entry.
            period.copy(
                validationStyle = sequenceOf(
                    checkZeroLimit(
                        limitType = cardLimitUiEntity.type,
                        amount = period.amount,
                    ),
                    // Сумма лимита больше, чем максимально возможная сумма
                    period.maxAmount?.let { maxAmout ->
                        checkMaxLimit(
                            amount = period.amount,
                            currency = period.currency,
                            maxAmount = maxAmout,
                        )
                    },
                    // Сумма введенного лимита меньше, чем уже израсходовано
                    period.spentAmount?.let { spentAmount ->
                        checkMinLimit(
                            type = period.type,
                            limitType = cardLimitUiEntity.type,
                            amount = period.amount,
                            currency = period.currency,
                            spentAmount = spentAmount,
                        )
                    },
                    // Дневной лимит больше, чем месячный
                    cardLimitUiEntity.monthPeriodAmount?.let { monthRlimitAmount ->
                        checkDayLimitIsMoreThanMonthLimit(
                            type = period.type,
                            amount = period.amount,
                            monthLimitAmount = monthRlimitAmount,
                        )
                    },
                    // Месячный лимит меньше, чем дневной
                    cardLimitUiEntity.dayPeriodAmount?.let { dayLimitAmount ->
                        checkMonthLimitIsLessThanDayLimit(
                            type = period.type,
                            amount = period.amount,
                            dayLimitAmount = dayLimitAmount,
                        )
                    },
                    // Дневной лимит выше, чем дневной общий лимит
                    allOperationsLimit?.dayPeriodAmount?.let { allOperationsDayPeriodAmount ->
                        checkDayLimitIsMoreThanDayAllOperationsLimit(
                            type = period.type,
                            limitType = cardLimitUiEntity.type,
                            amount = period.amount,
                            allOperationsDayLimitAmount = allOperationsDayPeriodAmount,
                        )
                    },
                    // Дневной лимит выше, чем месячный общий лимит
                    allOperationsLimit?.monthPeriodAmount?.let { allOperationsMonthPeriodAmount ->
                        checkDayLimitIsMoreThanMonthAllOperationsLimit(
                            type = period.type,
                            limitType = cardLimitUiEntity.type,
                            amount = period.amount,
                            allOperationsMonthLimitAmount = allOperationsMonthPeriodAmount,
                        )
                    },
                    // Месячный лимит выше, чем месячный общий лимит
                    allOperationsLimit?.monthPeriodAmount?.let { allOperationsMonthPeriodAmount ->
                        checkMonthLimitIsMoreThanMonthAllOperationsLimit(
                            type = period.type,
                            limitType = cardLimitUiEntity.type,
                            amount = period.amount,
                            allOperationsMonthLimitAmount = allOperationsMonthPeriodAmount,
                        )
                    },
                    // Дневной общий лимит меньше, чем сумма дневных лимитов остальных типов
                    sumLimitsExceptAllOperations(cardLimits, DAY)?.let { sumLimits ->
                        allOperationsLimit?.dayPeriodAmount?.let { allOperationsDayLimitAmount ->
                            checkDayAllOperationsLessThanOthers(
                                type = period.type,
                                amount = allOperationsDayLimitAmount,
                                sumLimits = sumLimits,
                            )
                        }
                    },
                    // Месячный общий лимит меньше, чем сумма месячных лимитов остальных типов
                    sumLimitsExceptAllOperations(cardLimits, MONTH)?.let { sumLimits ->
                        allOperationsLimit?.monthPeriodAmount?.let { allOperationsMonthLimitAmount ->
                            checkMonthAllOperationsLessThanOthers(
                                type = period.type,
                                amount = allOperationsMonthLimitAmount,
                                sumLimits = sumLimits,
                            )
                        }
                    },
                    // Остаток по дневному лимиты
                    period.spentAmount?.let { spentAmount ->
                        checkDayResidualLimit(
                            type = period.type,
                            amount = period.amount,
                            currency = period.currency,
                            spentAmount = spentAmount,
                        )
                    },
                    // Остаток по месячному лимиту
                    period.spentAmount?.let { spentAmount ->
                        checkMonthResidualLimit(
                            type = period.type,
                            amount = period.amount,
                            currency = period.currency,
                            spentAmount = spentAmount,
                        )
                    },
                ).filterNotNull().firstOrNull().let { validation ->
                    when (validation) {
                        is Error -> validation.messageProvider()?.let { message ->
                            ValidationStyle.Error(text = message)
                        }
                        is Warning -> validation.messageProvider()?.let { message ->
                            ValidationStyle.Warning(text = message)
                        }
                        is Info -> validation.messageProvider()?.let { message ->
                            ValidationStyle.Info(text = message)
                        }
                        // No check hit, so the period ends with no style. The same happens above
                        // when the chosen messageProvider returns null, and later checks are not
                        // tried in that case.
                        null -> null
                    }
                }
            )
        }

    /**
     * Builds an Error whose message depends only on the limit type, and returns it only for a zero
     * amount. The when is exhaustive over CardLimitType, so a new type needs a string here.
     * Because this is the first check, a zero amount always shows this message; for example,
     * amount 0 on a RETAIL limit gives the retail zero message.
     */
    private fun checkZeroLimit(limitType: CardLimitType, amount: Long): ValidationResult? {
        return Error {
            when (limitType) {
                ALL_OPERATIONS -> R.string.card_limits_limit_equals_zero_all_operations
                RETAIL -> R.string.card_limits_limit_equals_zero_retail
                CASH_WITHDRAWAL -> R.string.card_limits_limit_equals_zero_cash
            }.let { resId ->
                resourceReader.getString(resId = resId)
            }
        }.takeIf {
            amount == 0L
        }
    }

    /**
     * Flags amounts above maxAmount, while an equal amount is allowed: with maxAmount 5000, an
     * amount of 5000 passes and 5001 fails.
     */
    private fun checkMaxLimit(
        amount: Long,
        currency: Currency,
        maxAmount: Long,
    ): ValidationResult? {
        // The maximum is multiplied by 100 before it is wrapped in Money, so Money receives
        // hundredths of the unit the limits use; 5000 becomes 500000 and is formatted without a
        // currency sign.
        return Error {
            Money(
                amount = maxAmount * 100,
                currency = currency,
            ).format(
                withCurrency = false,
            ).let { formatedMaxAmount ->
                resourceReader.getString(
                    resId = R.string.card_limits_max_limit_error,
                    formatedMaxAmount,
                )
            }
        }.takeIf {
            amount > maxAmount
        }
    }

    /**
     * Flags a new limit that is positive but below what was already spent in the period. The
     * message takes three arguments: a day or month phrase, a phrase for the limit type, and the
     * spent amount scaled and formatted the same way as in checkMaxLimit.
     */
    private fun checkMinLimit(
        type: CardLimitPeriodType,
        limitType: CardLimitType,
        amount: Long,
        currency: Currency,
        spentAmount: Long,
    ): ValidationResult? {
        return Error {
            resourceReader.getString(
                resId = R.string.card_limits_min_limit_error,
                resourceReader.getString(
                    resId = if (type == DAY) {
                        R.string.card_limits_min_limit_day_template
                    } else {
                        R.string.card_limits_min_limit_month_template
                    }
                ),
                resourceReader.getString(
                    resId = when (limitType) {
                        ALL_OPERATIONS -> R.string.card_limits_min_limit_all_operations_template
                        RETAIL -> R.string.card_limits_min_limit_retail_template
                        CASH_WITHDRAWAL -> R.string.card_limits_min_limit_cash_withdrawal_template
                    },
                ),
                Money(
                    amount = spentAmount * 100,
                    currency = currency,
                ).format(
                    withCurrency = false,
                ),
            )
        }.takeIf {
            // The range means 1 <= amount < spentAmount. With spentAmount 3000, an amount of 2999
            // fails, 3000 passes and reaches the residual Info with nothing left, and 0 is left to
            // checkZeroLimit.
            spentAmount > 0 && amount in 1 until spentAmount
        }
    }

    /**
     * Fires only for a DAY period; monthLimitAmount comes from the owning limit. A day amount of
     * 6000 against a month amount of 5000 fails, while equal amounts pass.
     */
    private fun checkDayLimitIsMoreThanMonthLimit(
        type: CardLimitPeriodType,
        amount: Long,
        monthLimitAmount: Long,
    ): ValidationResult? {
        return Error {
            resourceReader.getString(
                resId = R.string.card_limits_day_limit_more_month_limit_error,
            )
        }.takeIf {
            type == DAY && amount > monthLimitAmount
        }
    }

    /**
     * Compares a RETAIL or CASH_WITHDRAWAL day amount with the ALL_OPERATIONS day amount.
     */
    private fun checkDayLimitIsMoreThanDayAllOperationsLimit(
        type: CardLimitPeriodType,
        limitType: CardLimitType,
        amount: Long,
        allOperationsDayLimitAmount: Long,
    ): ValidationResult? {
        return Error {
            when (limitType) {
                RETAIL -> R.string.card_limits_day_limit_retail_more_day_limit_all_operations_error
                CASH_WITHDRAWAL -> R.string.card_limits_day_limit_cash_more_day_limit_all_operations_error
                else -> null
            }?.let { resId ->
                resourceReader.getString(resId = resId)
            }
        }.takeIf {
            // The condition excludes the ALL_OPERATIONS limit itself. The comparison is strict:
            // with an all-operations day amount of 10000, a retail day amount of 10000 passes and
            // 10001 fails.
            type == DAY && limitType != ALL_OPERATIONS && amount > allOperationsDayLimitAmount
        }
    }

    /**
     * Same shape as the previous check, but one day's RETAIL or CASH_WITHDRAWAL amount is compared
     * with the ALL_OPERATIONS month amount, so it can fire even when no ALL_OPERATIONS day amount
     * is set.
     */
    private fun checkDayLimitIsMoreThanMonthAllOperationsLimit(
        type: CardLimitPeriodType,
        limitType: CardLimitType,
        amount: Long,
        allOperationsMonthLimitAmount: Long,
    ): ValidationResult? {
        return Error {
            when (limitType) {
                RETAIL -> R.string.card_limits_day_limit_retail_more_month_limit_all_operations_error
                CASH_WITHDRAWAL -> R.string.card_limits_day_limit_cash_more_month_limit_all_operations_error
                else -> null
            }?.let { resId ->
                resourceReader.getString(resId = resId)
            }
        }.takeIf {
            type == DAY && limitType != ALL_OPERATIONS && amount > allOperationsMonthLimitAmount
        }
    }

    /**
     * Mirror of the day-versus-month check for the MONTH period: a month amount of 4000 against a
     * day amount of 5000 fails. Each period is validated separately, so a conflicting pair can
     * show an error on both fields.
     */
    private fun checkMonthLimitIsLessThanDayLimit(
        type: CardLimitPeriodType,
        amount: Long,
        dayLimitAmount: Long,
    ): ValidationResult? {
        return Error {
            resourceReader.getString(
                resId = R.string.card_limits_month_limit_less_day_limit_error,
            )
        }.takeIf {
            type == MONTH && amount < dayLimitAmount
        }
    }

    /**
     * Fires for a RETAIL or CASH_WITHDRAWAL month amount strictly above the ALL_OPERATIONS month
     * amount; the ALL_OPERATIONS limit is never compared with itself here.
     */
    private fun checkMonthLimitIsMoreThanMonthAllOperationsLimit(
        type: CardLimitPeriodType,
        limitType: CardLimitType,
        amount: Long,
        allOperationsMonthLimitAmount: Long,
    ): ValidationResult? {
        return Error {
            when (limitType) {
                RETAIL -> R.string.card_limits_month_limit_retail_more_month_limit_all_operations_error
                CASH_WITHDRAWAL -> R.string.card_limits_month_limit_cash_more_month_limit_all_operations_error
                else -> null
            }?.let { resId ->
                resourceReader.getString(resId = resId)
            }
        }.takeIf {
            type == MONTH && limitType != ALL_OPERATIONS && amount > allOperationsMonthLimitAmount
        }
    }

    /**
     * Returns the total of the chosen period's amounts over all non-ALL_OPERATIONS limits. It
     * returns null when fewer than two such amounts exist, which makes the caller skip the sum
     * warning.
     */
    private fun sumLimitsExceptAllOperations(
        cardLimits: List<CardLimitUiEntity>,
        type: CardLimitPeriodType,
    ): Long? {
        // mapNotNull drops limits with no amount for the period, so they count neither toward the
        // sum nor toward the two-amount minimum. Any type other than DAY reads the month amount.
        val exceptAllOperationsPeriodLimitAmounts = cardLimits.filter {
            it.type != ALL_OPERATIONS
        }.mapNotNull { cardLimitUiEntity ->
            if (type == DAY) {
                cardLimitUiEntity.dayPeriodAmount
            } else {
                cardLimitUiEntity.monthPeriodAmount
            }
        }
        // Example: a retail day amount of 3000 and a cash day amount of 2000 give 5000. A lone
        // retail day amount of 3000 gives null, because a single limit above the total is already
        // caught by the direct Error checks.
        return if (exceptAllOperationsPeriodLimitAmounts.size > 1) {
            exceptAllOperationsPeriodLimitAmounts.sum()
        } else {
            null
        }
    }

    /**
     * A Warning, not an Error: an ALL_OPERATIONS day amount below the sum of the others is allowed
     * but flagged. For example, 4000 against a sum of 5000 is flagged, while equal amounts pass.
     */
    private fun checkDayAllOperationsLessThanOthers(
        type: CardLimitPeriodType,
        amount: Long,
        sumLimits: Long,
    ): ValidationResult? {
        return Warning {
            resourceReader.getString(
                resId = R.string.card_limits_day_limit_all_operations_less_other_limits_warning,
            )
        }.takeIf {
            type == DAY && amount < sumLimits
        }
    }

    /**
     * Month counterpart of the previous warning; it uses the ALL_OPERATIONS month amount and the
     * month sum.
     */
    private fun checkMonthAllOperationsLessThanOthers(
        type: CardLimitPeriodType,
        amount: Long,
        sumLimits: Long,
    ): ValidationResult? {
        return Warning {
            resourceReader.getString(
                resId = R.string.card_limits_month_limit_all_operations_less_other_limits_warning,
            )
        }.takeIf {
            type == MONTH && amount < sumLimits
        }
    }

    /**
     * Shows how much of the day limit is left once the limit is at least the spent amount. It
     * needs spentAmount above zero, so a period with nothing spent shows no residual.
     */
    private fun checkDayResidualLimit(
        type: CardLimitPeriodType,
        amount: Long,
        currency: Currency,
        spentAmount: Long,
    ): ValidationResult? {
        // The remainder is computed before the scaling by 100: an amount of 5000 with 1200 spent
        // gives 3800, which is passed to Money as 380000.
        return Info {
            resourceReader.getString(
                resId = R.string.card_limits_day_residual_limit,
                Money(
                    amount = (amount - spentAmount) * 100,
                    currency = currency,
                ).format(withCurrency = false)
            )
        }.takeIf {
            type == DAY && spentAmount > 0 && amount >= spentAmount
        }
    }

    /**
     * Month counterpart. Its message takes the current time through getLocativus as the first
     * argument and the remainder as the second, so the text depends on when validate is called.
     */
    private fun checkMonthResidualLimit(
        type: CardLimitPeriodType,
        amount: Long,
        currency: Currency,
        spentAmount: Long,
    ): ValidationResult? {
        return Info {
            resourceReader.getString(
                resId = R.string.card_limits_month_residual_limit,
                DateTime.now().getLocativus(),
                Money(
                    amount = (amount - spentAmount) * 100,
                    currency = currency,
                ).format(withCurrency = false)
            )
        }.takeIf {
            // Complements checkMinLimit. When spentAmount is above zero, any amount at least equal
            // to it lands here and any smaller positive amount lands there, so at most one of the
            // two applies to a period.
            type == MONTH && spentAmount > 0 && amount >= spentAmount
        }
    }

    /**
     * Result of one check before it becomes a ValidationStyle. The subtype only selects which
     * style is built; precedence comes from the order of checks in validatePeriod, not from the
     * subtype.
     */
    sealed class ValidationResult {
        /**
         * Kept as a function so that resource strings are read only for the result validatePeriod
         * picks; returning null leaves the period without a style.
         */
        abstract val messageProvider: () -> String?

        data class Error(override val messageProvider: () -> String?) : ValidationResult()

        data class Warning(override val messageProvider: () -> String?) : ValidationResult()

        data class Info(override val messageProvider: () -> String?) : ValidationResult()
    }
}
