/*
 * Derives values from MetalShowCaseViewState and decides whether its action button is enabled,
 * using the two input sums and the bank product selected in the picker.
 */
package com.zalsavel.feature.openmetalaccounts.presentation.showcase

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.converter.longMoneyToDouble
import com.zalsavel.library.money.formatWithCentsIfNeed
import com.zalsavel.uicomponent.selector.currentItemId

internal const val MAX_AMOUNT = 999999999999L

/**
 * Null gives false, and the amount must be strictly below MAX_AMOUNT.
 */
internal fun Long?.amountNotExceeded() = this != null && this < MAX_AMOUNT

internal fun Long.toRurString() = Money(this, Money.Currency.RUR).formatWithCentsIfNeed()

internal fun Double.toRurString() = Money(this, Money.Currency.RUR).formatWithCentsIfNeed()

/**
 * The state is returned unchanged when no metal is selected. A missing input sum counts as 0, so
 * an empty money field keeps the button disabled.
 */
internal fun MetalShowCaseViewState.checkEnabledButton(): MetalShowCaseViewState = currentMetalDetails
    ?.let { metalDetailsWithRate ->
        val moneyAmount = moneyInputAmountViewState?.sum ?: 0L
        val metalAmount = longMoneyToDouble(metalInputAmountViewState?.sum ?: 0L)
        val isEnoughAmount = isEnoughMoney(moneyAmount, getBankProduct())
        val notExceededAmount = moneyAmount.amountNotExceeded()
        val availableAmountToPay =
            metalAmount >= metalDetailsWithRate.minPayment && moneyAmount > 0L
        this.copy(
            actionButtonViewState = actionButtonViewState.copy(
                isEnabled = isEnoughAmount && notExceededAmount && availableAmountToPay
            )
        )
    } ?: this

/**
 * A given sourceId takes priority over the picker's current item. With no picker state the result
 * is null, even when a sourceId is passed.
 */
internal fun MetalShowCaseViewState.getBankProduct(sourceId: String? = null) = productPickerState?.let { pickerViewState ->
    bankProducts?.find { bankProduct ->
        bankProduct.bankProductId == (sourceId ?: pickerViewState.currentItemId)
    }
}

internal fun MetalShowCaseViewState.getMetalAmount(): Double? = metalInputAmountViewState?.let {
    longMoneyToDouble(it.sum)
}

/**
 * The balance must be strictly greater than the sum, so a balance of 500 against a sum of 500
 * counts as not enough.
 */
internal fun isEnoughMoney(
    moneySum: Long,
    bankProduct: BankProduct?
): Boolean = bankProduct != null && bankProduct.balance > moneySum
