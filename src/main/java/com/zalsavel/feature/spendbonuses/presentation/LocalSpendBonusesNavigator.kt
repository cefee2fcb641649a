/*
 * Declares every navigation action the spend-bonuses feature can trigger: notifications,
 * insurances, compensation success and failure, card refills, internal transfer, accumulation and
 * card selection. Callers depend on this contract rather than on navigation details.
 */
package com.zalsavel.feature.spendbonuses.presentation

import com.zalsavel.feature.internaltransfer.presentation.InternalTransferFragmentArgs
import com.zalsavel.feature.spendbonuses.presentation.entity.CompensationTransactionUiEntity

interface LocalSpendBonusesNavigator {

    fun pushNotificationsScreen()

    fun pushCompensationSuccessScreen(
        bonusAmount: Long,
        card: CardInfoUiEntity,
        transaction: CompensationTransactionUiEntity
    )

    fun pushCompensationFailScreen()

    fun pushRefillCardMySelectedScreen(bankProductId: String)

    fun pushRefillCardP2PScreen(bankProductId: String)

    fun pushInternalTransferScreen(internalTransferFragmentArgs: InternalTransferFragmentArgs)

    fun pushAccumulationOpenScreen()

    /**
     * productId may be null and is passed on unchanged with the period.
     */
    fun pushIncreaseAccumulationScreen(productId: String?, period: Int)

    fun pushInsurancesListScreen()

    fun pushSelectCardScreen(transactionId: String, returnProducts: List<String>)
}
