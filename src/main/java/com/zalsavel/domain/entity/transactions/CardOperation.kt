/*
 * Converts a card transaction, along with its nested type, bonus and service account, into the
 * product-operation model, copying the fields under the same names. The top-level mapper hands the
 * type, bonus and service account to the smaller mappers below it. Only the bonus flag changes its
 * name, from isPay to isPayOperation.
 */
package com.zalsavel.domain.entity.transactions

import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.domain.entity.transfers.ProductOperationServiceAccount

/**
 * A null bonus or service account stays null.
 */
fun CardTransaction.toProductOperation() = ProductOperation(
        id = id,
        type = type.toProductOperationType(),
        description = description,
        relatedProductId = relatedProductId,
        relatedMoneyOperationId = relatedMoneyOperationId,
        date = date,
        status = status,
        balance = balance,
        digitalSign = digitalSign,
        additionalBalance = additionalBalance,
        iconUrl = iconUrl,
        merchantIconUrl = merchantIconUrl,
        availableActions = availableActions,
        categoryTitle = categoryTitle,
        categoryCode = categoryCode,
        mcc = mcc,
        bonus = bonus?.toProductOperationBonus(),
        place = place,
        comment = comment,
        gracePeriod = gracePeriod,
        isPurchase = isPurchase,
        subtitle = subtitle,
        serviceAccount = serviceAccount?.toProductOperationServiceAccount()
)

/**
 * The three amounts pass through unchanged, with no conversion or rounding.
 */
fun CardTransaction.Bonus.toProductOperationBonus() = ProductOperation.Bonus(
    amount = amount,
    maxAmount = maxAmount,
    partnerBonusAmount = partnerBonusAmount,
    isPayOperation = isPay
)

/**
 * Only mask and value are carried over.
 */
fun CardTransactionServiceAccount.toProductOperationServiceAccount() = ProductOperationServiceAccount(
    mask = mask,
    value = value
)

/**
 * The when has no else branch, so adding a CardTransaction.Type constant stops compilation until
 * it is mapped here.
 */
fun CardTransaction.Type.toProductOperationType(): ProductOperation.Type = when (this) {
    CardTransaction.Type.Writeup -> ProductOperation.Type.Writeup
    CardTransaction.Type.Writedown -> ProductOperation.Type.Writedown
}
