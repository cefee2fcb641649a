/*
 * Immutable value type for one operation on a product, with a nested direction type and bonus
 * details. Its status and available actions reuse the nested types of MoneyOperation, so both
 * kinds of operation share them.
 */
package com.zalsavel.domain.entity.transfers

import com.zalsavel.domain.entity.money.Money
import org.joda.time.DateTime

/**
 * As a data class, equality and copy cover every field, including the Money amounts and the
 * DateTime date.
 */
data class ProductOperation(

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

    val serviceAccount: ProductOperationServiceAccount?

) {

    enum class Type {
        Writeup,
        Writedown
    }

    /**
     * Every field is nullable, so a Bonus may carry any subset of its amounts and flags.
     */
    data class Bonus(
        val amount: Money?,
        val maxAmount: Money?,
        val partnerBonusAmount: Money?,
        val isPayOperation: Boolean?
    )

}
