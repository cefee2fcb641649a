@file:JvmName("AmountInputViewStateKt")

package com.zalsavel.uicomponent.input

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.R

import kotlin.collections.emptyList

/**
 * Проверяет, установлен ли у состояния поля ввода суммы
 * стиль [AmountInputViewState.Style.CORRECT].
 */
fun AmountInputViewState.isCorrectStyle() = this.style == AmountInputViewState.Style.CORRECT

/**
 * Устанавливает стейту новое значение для суммы [amount]
 * и стиль [AmountInputViewState.Style.CORRECT]
 */
fun AmountInputViewState.setAmount(amount: Long) = this.copy(
    sum = sum.copy(amount = amount),
    style = AmountInputViewState.Style.CORRECT
)

/**
 * Only the currency changes. Style, description and increaseButtons stay as they were, because
 * copy does not re-run the default factory, so the buttons still match the previous currency.
 */
fun AmountInputViewState.setCurrency(currency: Money.Currency) = this.copy(
    sum = sum.copy(currency = currency)
)

/**
 * Создает копию стейта поля ввода и устанавливает сумму в
 * соответствии с функцией [sumMapper].
 *
 * @param showIncreaseButtons отображать ли варианты быстрого увеличения
 * если значение - true, то будут выставлены дефолтные быстрые кнопки
 * если false - кнопки будут сброшены
 * @param sumMapper функция изменения суммы - вычисляет новое значение суммы
 *
 * @return копию стейта с новой суммой.
 * устанавливает стиль [AmountInputViewState.Style.CORRECT], [AmountInputViewState.Style.DEFAULT]
 * или [AmountInputViewState.Style.ERROR] в зависимости от того, коректная ли это сумма
 *
 */
fun AmountInputViewState.copyValidated(
    showIncreaseButtons: Boolean = true,
    sumMapper: (Money) -> Money,
): AmountInputViewState {
    // sumMapper may replace the currency as well as the amount. The buttons below are rebuilt from
    // its result, not from the old sum.
    val safeMoney = sumMapper(sum)
    return this.copy(
        sum = safeMoney,
        style = when {
            // Zero counts as untouched input and gets DEFAULT, not ERROR. Only a negative amount
            // is an error, e.g. -1 gives ERROR, 0 gives DEFAULT and 1 gives CORRECT.
            safeMoney.amount > 0L -> AmountInputViewState.Style.CORRECT
            safeMoney.amount == 0L -> AmountInputViewState.Style.DEFAULT
            else -> AmountInputViewState.Style.ERROR
        },
        increaseButtons = if (showIncreaseButtons) {
            defaultIncreaseButtonsFactory(safeMoney)
        } else {
            emptyList()
        },
        description = AmountInputViewState.Description.Hidden
    )
}


/**
 * Создает копию стейта поля ввода и устанавливает сумму в
 * соответствии с функцией [sumMapper].
 *
 * @param showIncreaseButtons отображать ли варианты быстрого увеличения
 * @param sumMapper функция изменения суммы - вычисляет новое значение суммы
 *
 * @return копию стейта с новой суммой.
 * устанавливает стиль [AmountInputViewState.Style.CORRECT], [AmountInputViewState.Style.DEFAULT]
 * или [AmountInputViewState.Style.ERROR] в зависимости от того, коректная ли это сумма
 *
 */
fun AmountInputViewState.copySumValidated(
    showIncreaseButtons: Boolean = true,
    sumMapper: (sum: Long) -> Long,
): AmountInputViewState {
    // Only the amount goes through sumMapper, so the currency is kept. Unlike copyValidated, the
    // description is left as it was.
    val newSum = sum.copy(amount = sumMapper(sum.amount))
    return this.copy(
        sum = newSum,
        style = when {
            newSum.amount > 0L -> AmountInputViewState.Style.CORRECT
            newSum.amount == 0L -> AmountInputViewState.Style.DEFAULT
            else -> AmountInputViewState.Style.ERROR
        },
        increaseButtons = if (showIncreaseButtons) {
            defaultIncreaseButtonsFactory(newSum)
        } else {
            emptyList()
        }
    )
}

/**
 * Создает копию стейта поля ввода и устанавливает сумму в соответствии
 * с функцией [sumMapper] и переданные значения минимальной и максимальной сумм
 *
 * @param showIncreaseButtons отображать ли варианты быстрого увеличения
 * @param minAmount минилмальная сумма
 * @param maxAmount максимальная сумма
 * @param sumMapper функция изменения суммы - вычисляет новое значение суммы
 *
 * @return копию стейта с новой суммой.
 * устанавливает стиль [AmountInputViewState.Style.CORRECT], [AmountInputViewState.Style.DEFAULT]
 * или [AmountInputViewState.Style.ERROR] в зависимости от того, коректная ли это сумма
 *
 */
fun AmountInputViewState.copySumValidatedWithMinMaxCheck(
    resourceReader: ResourceReader,
    showIncreaseButtons: Boolean = true,
    minAmount: Long? = null,
    maxAmount: Long? = null,
    sumMapper: (sum: Long) -> Long,
): AmountInputViewState {
    val newSum = sum.copy(amount = sumMapper(sum.amount))
    // Both bounds are inclusive and a null bound disables its check. With minAmount 100, an amount
    // of 100 passes and 99 fails.
    val isBelowMin = minAmount != null && newSum.amount < minAmount
    val isAboveMax = maxAmount != null && newSum.amount > maxAmount

    return this.copy(
        sum = newSum,
        style = when {
            // Bounds are checked before the sign, so an amount of 0 below minAmount gives ERROR
            // rather than DEFAULT.
            isBelowMin || isAboveMax -> AmountInputViewState.Style.ERROR
            newSum.amount > 0L -> AmountInputViewState.Style.CORRECT
            newSum.amount == 0L -> AmountInputViewState.Style.DEFAULT
            else -> AmountInputViewState.Style.ERROR
        },
        increaseButtons = if (showIncreaseButtons) {
            defaultIncreaseButtonsFactory(newSum)
        } else {
            emptyList()
        },
        description = when {
            // If both checks hold, which happens when minAmount is above maxAmount, the minimum
            // warning wins.
            isBelowMin -> AmountInputViewState.Description.Warning(
                resourceReader.getString(
                    R.string.payment_scheme_validation_error_min_amount_violation,
                    formatMinAmount(minAmount)
                )
            )
            isAboveMax -> AmountInputViewState.Description.Warning(
                resourceReader.getString(
                    R.string.payment_scheme_validation_error_max_amount_violation,
                    formatMaxAmount(maxAmount)
                )
            )
            else -> AmountInputViewState.Description.Hidden
        }
    )
}

/**
 * Обновляет состояние поля ввода с учетом калькуляции комиссии:
 * Суммы комиссии, минимальной и максимальной суммы.
 *
 * @param commission значение комиссии
 * @param minAmount минимальная сумма
 * @param maxAmount максимальная сумма
 *
 * @return копию стейта с новыми стилем и описанием.
 *
 */
fun AmountInputViewState.copyCommissionValidated(
    commission: Money?,
    minAmount: Long? = null,
    maxAmount: Long? = null,
    resourceReader: ResourceReader,
): AmountInputViewState {
    // The sum itself is not changed here. Bounds are checked against the current amount.
    val isBelowMin = minAmount != null && sum.amount < minAmount
    val isAboveMax = maxAmount != null && sum.amount > maxAmount
    return this.copy(
        style = when {
            // A null commission forces ERROR even for a positive sum. Its warning then comes from
            // commissionDescription unless a bound warning takes precedence.
            commission == null || isBelowMin || isAboveMax -> AmountInputViewState.Style.ERROR
            sum.amount > 0L -> AmountInputViewState.Style.CORRECT
            sum.amount == 0L -> AmountInputViewState.Style.DEFAULT
            else -> AmountInputViewState.Style.ERROR
        },
        description = when {
            isBelowMin -> AmountInputViewState.Description.Warning(
                resourceReader.getString(
                    R.string.payment_scheme_validation_error_min_amount_violation,
                    formatMinAmount(minAmount)
                )
            )
            isAboveMax -> AmountInputViewState.Description.Warning(
                resourceReader.getString(
                    R.string.payment_scheme_validation_error_max_amount_violation,
                    formatMaxAmount(maxAmount)
                )
            )
            else -> commissionDescription(
                commission,
                resourceReader
            )
        }
    )
}

/**
 * A positive commission shows its formatted amount and zero shows the free-of-charge text. Null or
 * a negative amount falls through to the not-calculated warning.
 */
private fun commissionDescription(
    commission: Money?,
    resourceReader: ResourceReader
) = when {
    commission != null && commission.amount > 0L -> {
        AmountInputViewState.Description.Info(
            resourceReader.getString(
                R.string.commission_calculated,
                commission.format()
            )
        )
    }
    commission != null && commission.amount == 0L -> {
        AmountInputViewState.Description.Info(
            resourceReader.getString(R.string.commission_free)
        )
    }
    else -> {
        AmountInputViewState.Description.Warning(
            resourceReader.getString(R.string.commission_not_calculated_error)
        )
    }
}

/**
 * Дефолтное значение [AmountInputViewState.IncreaseButton.amount] в
 * зависимости от валюты [Money.currency]
 */
fun defaultIncreaseButtonsFactory(amount: Money) = when {
    // RUR is matched before the metal check, and every other currency gets the last list.
    amount.currency == Money.Currency.RUR -> listOf(
        AmountInputViewState.IncreaseButton(10000),
        AmountInputViewState.IncreaseButton(25000),
        AmountInputViewState.IncreaseButton(50000),
    )

    amount.currency.isMetal() -> listOf(
        AmountInputViewState.IncreaseButton(1000),
        AmountInputViewState.IncreaseButton(5000),
        AmountInputViewState.IncreaseButton(10000),
    )

    else -> listOf(
        AmountInputViewState.IncreaseButton(2500),
        AmountInputViewState.IncreaseButton(5000),
        AmountInputViewState.IncreaseButton(10000),
    )
}

private fun formatMoney(value: Long) = MoneyUtils.longMoneyToString(
    value,
    null,
    false,
    true
)

private fun formatMaxAmount(maxAmount: Long?) = maxAmount?.let { formatMoney(it) } ?: formatMoney(
    Long.MAX_VALUE
)
private fun formatMinAmount(minAmount: Long?) = minAmount?.let { formatMoney(it) } ?: "1.00"
