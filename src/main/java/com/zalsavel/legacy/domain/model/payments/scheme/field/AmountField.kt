/*
 * Models a money amount stored as a Long that is checked against optional bounds and sent to the
 * server as a double string. Relation regexps are matched against the formatted amount text, not
 * the raw number.
 */
package com.zalsavel.legacy.domain.model.payments.scheme.field

import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.converter.longMoneyToDouble
import com.zalsavel.legacy.model.other.Currency
import com.zalsavel.legacy.util.string.MoneyUtils

import java.util.regex.Pattern

open class AmountField(
    code: String,
    isHidden: Boolean,
    displayName: String,
    description: String?,
    isRequired: Boolean,
    isReadOnly: Boolean,
    readOnlyRegexp: String?,
    readOnlyRelatedSelector: String?,
    groupId: String?,
    val defaultValue: Long,
    var minValue: Long?,
    var maxValue: Long?,
    val currency: Currency,
    hiddenRegexp: String?,
    hiddenRelatedSelector: String?,
    sortOrder: Int
) : ServerSendablePaymentSchemeField(
    code = code,
    isHidden = isHidden,
    displayName = displayName,
    description = description,
    isRequired = isRequired,
    isReadOnly = isReadOnly,
    readOnlyRegexp = readOnlyRegexp,
    readOnlyRelatedSelector = readOnlyRelatedSelector,
    groupId = groupId,
    hiddenRegexp = hiddenRegexp,
    hiddenRelatedSelector = hiddenRelatedSelector,
    sortOrder = sortOrder
) {

    var currentValue: Long = defaultValue
        set(value) {
            field = value
        }

    var isModified: Boolean = false

    /**
     * matches() needs the whole formatted string to match, and the pattern is compiled again on
     * every call.
     */
    override fun doesCurrentValueSatisfyRegexp(regexp: String): Boolean =
        Pattern.compile(regexp).matcher(currentValue.formatMoneyWithoutUnicode()).matches()

    /**
     * A null maximum is treated as Long.MAX_VALUE, so every value passes.
     */
    fun doesValueSatisfyMaxValue() = currentValue <= (maxValue ?: Long.MAX_VALUE)

    /**
     * With no minimum the value must be positive, so 0 fails and 1 passes. With minValue 500, 500
     * passes and 499 fails.
     */
    fun doesValueSatisfyMinValue() = minValue?.let { it <= currentValue } ?: (currentValue > 0)

    fun formatMaxValueToString() =
        maxValue?.formatMoney() ?: Long.MAX_VALUE.formatMoney()

    fun formatMinValueToString() =
        minValue?.formatMoney() ?: "1.00"

    val currentValueAsMoney: Money
        get() = Money(amount = currentValue, currency = currency)

    /**
     * Only the amount goes into the sent string, and the currency is dropped.
     */
    override fun getValueForSending(): String = longMoneyToDouble(currentValueAsMoney.amount).toString()
}

private fun Long.formatMoney() = MoneyUtils.longMoneyToString(this, null, false, true)

private fun Long.formatMoneyWithoutUnicode() = MoneyUtils.longMoneyToStringWithoutUnicode(this, null, false, true)
