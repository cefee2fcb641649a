/*
 * Converts a ProductOperation into a ProductOperationDomainEntity, copying most fields by name and
 * reading two feature toggles on each call to set the pay-operation flag.
 */
package com.zalsavel.feature.productdoperationdetails.domain.entity

import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * type is always Unknown and source always null in this mapping.
 */
fun productOperationDomainMapper(productOperation: ProductOperation): ProductOperationDomainEntity {
    // The toggles are read on every call, so each result follows the toggle state at the moment of
    // mapping.
    val isPayTransactionHistoryFeatureEnabled =
        flipperPointIsEnabled(Features.betaTransactionHistoryPay)
    val isTransactionHistoryPayEnabled = flipperPointIsEnabled(Features.transactionHistoryPay)
    // Inside with, unqualified names on the right-hand side read from productOperation.
    return with(productOperation) {
        // mcc is kept only for purchases; isPayOperation is true only when both toggles are on and
        // bonus reports a pay operation, so a null bonus gives false.
        ProductOperationDomainEntity(
            id = id,
            relatedMoneyOperationId = relatedMoneyOperationId,
            subTitle = subtitle,
            type = MoneyOperation.Type.Unknown,
            status = status,
            source = null,
            balance = balance,
            digitalSign = digitalSign,
            date = date,
            description = description,
            iconUrl = iconUrl,
            merchantIconUrl = merchantIconUrl,
            availableActions = availableActions,
            additionalBalance = additionalBalance,
            category = categoryTitle,
            categoryCode = categoryCode,
            place = place,
            mcc = mcc.takeIf { isPurchase },
            comment = comment,
            gracePeriod = gracePeriod,
            isPurchase = isPurchase,
            serviceAccount = serviceAccount,
            isPayOperation = isPayTransactionHistoryFeatureEnabled &&
                isTransactionHistoryPayEnabled &&
                bonus?.isPayOperation ?: false
        )
    }
}
