/*
 * Copies another amount field's configuration under the fixed code fineAmount and adds a discount.
 * The copy starts from the source's defaultValue, not its current value, and has its own
 * isModified flag.
 */
package com.zalsavel.legacy.domain.model.payments.scheme.field

class ChargeAmountField(
    amountField : AmountField,
    val discount: Int
) : AmountField(
    code = "fineAmount",
    isHidden = amountField.isHidden,
    displayName = amountField.displayName,
    description = amountField.description,
    isRequired = amountField.isRequired,
    isReadOnly = amountField.isReadOnly,
    readOnlyRegexp = amountField.readOnlyRegexp,
    readOnlyRelatedSelector = amountField.readOnlyRelatedSelector,
    groupId = amountField.groupId,
    defaultValue = amountField.defaultValue,
    minValue = amountField.minValue,
    maxValue = amountField.maxValue,
    currency = amountField.currency,
    hiddenRegexp = amountField.hiddenRegexp,
    hiddenRelatedSelector = amountField.hiddenRelatedSelector,
    sortOrder = amountField.sortOrder
)
