/*
 * Builds updated copies of AmountInputWithPickerViewState when the amount, currency or commission
 * changes, and never mutates the receiver. The validated variants pick the style from the sign of
 * the amount: positive gives CORRECT, zero gives DEFAULT and negative gives ERROR. The commission
 * variant also derives the description from the commission value. setAmount and setCurrency skip
 * that sign check.
 */
@file:JvmName("AmountInputWithPickerViewStateKt")

package com.zalsavel.uicomponent.input

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.R

/**
 * Positive commission gives Info with the formatted amount, and exactly zero gives Info saying it
 * is free. Null and negative values both fall through to a Warning, so a commission of -5 shows
 * the error text.
 */
private fun commissionDescription(
    commission: Money?,
    resourceReader: ResourceReader
) = if (commission != null && commission.amount > 0) {
    AmountInputWithPickerViewState.Description.Info(
        resourceReader.getString(R.string.commission_calculated, commission.format())
    )
} else if (commission != null && commission.amount == 0L) {
    AmountInputWithPickerViewState.Description.Info(
        resourceReader.getString(R.string.commission_free)
    )
} else {
    AmountInputWithPickerViewState.Description.Warning(
        resourceReader.getString(R.string.commission_not_calculated_error)
    )
}

fun AmountInputWithPickerViewState.copyCommissionValidated(
    commission: Money?,
    resourceReader: ResourceReader
): AmountInputWithPickerViewState {

    // A null commission forces ERROR whatever the sum is. Otherwise the sum's sign decides, so a
    // sum of 100 with any non-null commission gives CORRECT.
    val newStyle = if (commission != null) {
        when {
            sum.amount > 0L -> AmountInputWithPickerViewState.Style.CORRECT
            sum.amount == 0L -> AmountInputWithPickerViewState.Style.DEFAULT
            else -> AmountInputWithPickerViewState.Style.ERROR
        }
    } else {
        AmountInputWithPickerViewState.Style.ERROR
    }

    return copy(
        style = newStyle,
        description = commissionDescription(commission, resourceReader)
    )
}

/**
 * Обновляет сумму в состоянии view и выставляет стиль по знаку новой суммы
 * @param sumMapper - трансформер новой суммы
 * @return копию стэйта с новой суммой
 */
fun AmountInputWithPickerViewState.copySumValidated(
    sumMapper: (Long) -> Long
): AmountInputWithPickerViewState {
    // The mapper sees only the raw Long amount, so the currency is always kept.
    val newSum = sum.copy(amount = sumMapper(sum.amount))
    return this.copy(
        sum = newSum,
        style = when  {
            newSum.amount > 0 -> AmountInputWithPickerViewState.Style.CORRECT
            newSum.amount == 0L -> AmountInputWithPickerViewState.Style.DEFAULT
            else -> AmountInputWithPickerViewState.Style.ERROR
        }
    )
}

/**
 * Обновляет сумму в состоянии view, выставляет стиль по знаку новой суммы и скрывает предупреждение
 * @param sumMapper - трансформер новой суммы
 * @return копию стэйта с новой суммой
 */
fun AmountInputWithPickerViewState.copyValidated(
    sumMapper: (Money) -> Money
): AmountInputWithPickerViewState {
    // The mapper receives the whole Money and may change the currency too. A Warning description
    // becomes Hidden, while Info, Loading and Hidden stay as they were.
    val newSum = sumMapper(sum)
    return this.copy(
        sum = newSum,
        style = when  {
            newSum.amount > 0 -> AmountInputWithPickerViewState.Style.CORRECT
            newSum.amount == 0L -> AmountInputWithPickerViewState.Style.DEFAULT
            else -> AmountInputWithPickerViewState.Style.ERROR
        },
        description = when (description) {
            is AmountInputWithPickerViewState.Description.Warning -> AmountInputWithPickerViewState.Description.Hidden
            else -> description
        }
    )
}

fun AmountInputWithPickerViewState.isCorrectStyle(): Boolean {
    return style == AmountInputWithPickerViewState.Style.CORRECT
}

/**
 * Sets CORRECT without checking the sign, so an amount of 0 or -10 is still CORRECT here.
 */
fun AmountInputWithPickerViewState.setAmount(amount: Long): AmountInputWithPickerViewState {
    return this.copy(
        sum = sum.copy(amount = amount),
        style = AmountInputWithPickerViewState.Style.CORRECT
    )
}

/**
 * Only the currency changes; the amount, style and description are kept.
 */
fun AmountInputWithPickerViewState.setCurrency(currency: Money.Currency): AmountInputWithPickerViewState {
    return this.copy(
        sum = sum.copy(currency = currency)
    )
}
