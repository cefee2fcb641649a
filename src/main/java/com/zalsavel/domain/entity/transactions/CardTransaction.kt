/*
 * Immutable domain record of one card transaction. It holds money amounts, a Joda-Time timestamp,
 * and a status and available actions taken from MoneyOperation. Optional extras such as the bonus,
 * category, place and service account are nullable fields.
 */
package com.zalsavel.domain.entity.transactions

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation
import org.joda.time.DateTime

/**
 * As a data class, equality and copy cover every constructor field, including the nullable ones.
 */
data class CardTransaction(
    val id: String,
    val type: Type,
    val description: String,
    val relatedProductId: String,
    val relatedMoneyOperationId: String?,
    val date: DateTime,
    val status: MoneyOperation.Status,
    val balance: Money,
    val digitalSign: Boolean,
    val additionalBalance: Money?,
    val iconUrl: String?,
    val merchantIconUrl: String?,
    val availableActions: MoneyOperation.AvailableActions,
    val categoryTitle: String?,
    val categoryCode: String?,
    val mcc: String?,
    val bonus: Bonus?,
    val place: String?,
    val comment: String?,
    val gracePeriod: Boolean?,
    val isPurchase: Boolean,
    val subtitle: String?,
    val operationType: CardOperationType,
    val serviceAccount: CardTransactionServiceAccount?
) {
    /**
     * The enum has exactly two values.
     */
    enum class Type {
        Writeup, Writedown
    }
    /**
     * Every bonus field is nullable, so any subset of the amounts or the flag may be absent.
     */
    data class Bonus(
        val amount: Money?,
        val maxAmount: Money?,
        val partnerBonusAmount: Money?,
        val sumAmount: Money?,
        val isPay: Boolean?
    )
}
