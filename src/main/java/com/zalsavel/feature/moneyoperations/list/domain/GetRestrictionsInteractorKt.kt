/*
 * Provides the Function3 that merges user info, restrictions and an investment refill flag into
 * one MoneyOperation.Restrictions.
 */
package com.zalsavel.feature.moneyoperations.list.domain

import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.model.restrictions.Restrictions
import com.zalsavel.legacy.model.app.LegacyUserInfo
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.functions.Function3

internal fun restrictionsMapper(): Function3<LegacyUserInfo, Restrictions, Boolean, MoneyOperation.Restrictions> {
    // Request money depends only on a non-blank transfer URL, so a null or blank URL gives false.
    return Function3<LegacyUserInfo, Restrictions, Boolean, MoneyOperation.Restrictions> { userInfo, restrictions, isInvestmentRefillAvailable ->
        val hasTransferUrl = userInfo.transferUrl
            ?.isNotBlank()
            ?: false

        // Needs both that the restrictions do not hide all transfers and payments and that the
        // moneyOperationsFeature toggle is on; the toggle is read each time the function runs.
        val isMoneyOperationEnabled =
            !restrictions.isAllTransfersAndPaymentsHidden && flipperPointIsEnabled(Features.moneyOperationsFeature)

        // True if any one of P2P, by-phone or free-requisites transfer is allowed, while
        // from-another-card uses only the P2P flag.
        val isAnyTransferAvailable =
            restrictions.isP2PTransferAvailable || restrictions.isTransferByPhoneAvailable || restrictions.isTransferFreeRequisitesAvailable

        MoneyOperation.Restrictions(
            toOtherPeopleAvailable = isAnyTransferAvailable,
            fromAnotherCardAvailable = restrictions.isP2PTransferAvailable,
            paymentAvailable = restrictions.isPaymentAvailable,
            investmentRefillAvailable = isInvestmentRefillAvailable,
            moneyOperationsAvailable = isMoneyOperationEnabled,
            requestMoneyAvailable = hasTransferUrl
        )
    }
}
