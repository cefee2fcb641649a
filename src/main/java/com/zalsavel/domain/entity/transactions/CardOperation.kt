package com.zalsavel.domain.entity.transactions

import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.domain.entity.transfers.ProductOperationServiceAccount

/**
 * Several fields are renamed: description becomes name, the related ids lose their prefix, and
 * isPurchase becomes purchase. A null bonus or service account stays null.
 */
fun CardTransaction.toProductOperation() = ProductOperation(
        id = id,
        type = type.toProductOperationType(),
        name = description,
        productId = relatedProductId,
        moneyOperationId = relatedMoneyOperationId,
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
        purchase = isPurchase,
        subtitle = subtitle,
        serviceAccount = serviceAccount?.toProductOperationServiceAccount()
)

fun CardTransaction.Bonus.toProductOperationBonus() = ProductOperation.Bonus(
    amount = amount,
    maxAmount = maxAmount,
    partnerBonusAmount = partnerBonusAmount,
    pay = isPay
)

/**
 * value is carried over as name.
 */
fun CardTransactionServiceAccount.toProductOperationServiceAccount() = ProductOperationServiceAccount(
    mask = mask,
    name = value
)

/**
 * With no else branch, this when must cover every CardTransaction.Type, so adding a new type stops
 * compilation until it is mapped here.
 */
fun CardTransaction.Type.toProductOperationType(): ProductOperation.Type = when (this) {
    CardTransaction.Type.Writeup -> ProductOperation.Type.Writeup
    CardTransaction.Type.Writedown -> ProductOperation.Type.Writedown
}
