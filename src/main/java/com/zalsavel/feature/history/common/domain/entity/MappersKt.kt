/*
 * Converts a HistoryTransaction into either a CardTransaction or a ProductOperation. Private
 * helpers turn blank strings into null, choose Writeup or Writedown from the sign of an amount,
 * and map the operation type, status and service account, and both public mappers call them. Both
 * mappers use the category value as the title, or defaultCategoryTitle when the category is
 * absent, and pass an AvailableActions with every flag false and no entries.
 */
package com.zalsavel.feature.history.common.domain.entity

import com.zalsavel.domain.entity.history.HistoryTransaction
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.orDefault
import com.zalsavel.domain.entity.transactions.CardOperationType
import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.domain.entity.transactions.CardTransactionServiceAccount
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.feature.data.network.entity.operation.convertToStatus
import com.zalsavel.library.money.toMoney
import com.zalsavel.library.text.replaceNewLine

@JvmName(name = "mapOperationType")
private fun HistoryTransaction.mapOperationType(): CardOperationType {
    // A null operationType becomes CardOperationType.INVALID; otherwise its name and purchase flag
    // are copied.
    return operationType?.let { CardOperationType(it.name, it.isPurchase) }
        ?: CardOperationType.INVALID
}

@JvmName(name = "descriptionOrNull")
private fun HistoryTransaction.descriptionOrNull(): String? {
    // Blank or whitespace-only descriptions become null, so callers can fall back with the elvis
    // operator.
    return this.description
        ?.takeUnless { it.isBlank() }
}

@JvmName(name = "mapServiceAccount")
private fun HistoryTransaction.mapServiceAccount(): CardTransactionServiceAccount? {
    return this.serviceAccount
        ?.let { CardTransactionServiceAccount(it.mask, it.value) }
}

@JvmName(name = "categoryIconUrlOrNull")
private fun HistoryTransaction.categoryIconUrlOrNull(): String? {
    return this.categoryIconUrl
        ?.takeUnless { it.isBlank() }
}

@JvmName(name = "descriptionOrDefault")
private fun HistoryTransaction.descriptionOrDefault(defaultDescription: String): String {
    return descriptionOrNull() ?: defaultDescription
}

/**
 * Only a strictly positive amount gives Writeup. Zero, a negative amount or null Money gives
 * Writedown, so 0 counts as Writedown.
 */
@JvmName(name = "mapCardTransactionType")
private fun Money?.mapCardTransactionType(): CardTransaction.Type =
    if ((this?.amount ?: 0L) > 0L) CardTransaction.Type.Writeup else CardTransaction.Type.Writedown

@JvmName(name = "mapProductOperationType")
private fun Money?.mapProductOperationType(): ProductOperation.Type =
    if ((this?.amount ?: 0L) > 0L) ProductOperation.Type.Writeup else ProductOperation.Type.Writedown

/**
 * Line breaks are replaced in the status text and description before the code converts them into a
 * MoneyOperation status.
 */
@JvmName(name = "mapStatus")
private fun HistoryTransaction.Status.mapStatus(): MoneyOperation.Status =
    code.convertToStatus(value.replaceNewLine(), description.replaceNewLine())

fun HistoryTransaction.toCardTransaction(defaultCategoryTitle: String): CardTransaction {
    val type = mapOperationType()

    // The destructured values shadow the properties of the same names. authAmount is kept only
    // when its currency differs from transAmount's and its amount is non-zero. For example, a RUR
    // transaction authorized as USD 1500 keeps USD 1500, while USD 0 or a RUR authorization gives
    // null.
    val (transAmount, authAmount) = if (transAmount.currency != authAmount.currency) {
        transAmount to if (0L == authAmount.amount) {
            null
        } else {
            authAmount
        }
    } else {
        transAmount to null
    }

    // Without a non-blank description, the mapped type's name is used, so a missing operationType
    // gives INVALID's name.
    val description = descriptionOrDefault(type.name)

    val categoryTitle: String = category?.value ?: defaultCategoryTitle

    return CardTransaction(
        id,
        transAmount.mapCardTransactionType(),
        description,
        productId,
        idDigital,
        authDate,
        status.mapStatus(),
        transAmount.orDefault(),
        digitalSign,
        authAmount,
        categoryIconUrlOrNull(),
        merchantLogoUrl,
        MoneyOperation.AvailableActions(false, false, false, false, emptyList()),
        categoryTitle,
        category?.code,
        mccCode,
        bonus?.let {
            // Every bonus amount is converted as RUR.
            CardTransaction.Bonus(
                it.amount?.toMoney(Money.Currency.RUR),
                it.maxAmount?.toMoney(Money.Currency.RUR),
                it.partnerBonusAmount?.toMoney(Money.Currency.RUR),
                it.sumAmount?.toMoney(Money.Currency.RUR),
                it.isPay
            )
        },
        descriptionOrNull(),
        comment?.trim()?.takeUnless { it.isBlank() },
        gracePeriod,
        type.isPurchase,
        categoryTitle,
        type,
        mapServiceAccount()
    )
}

/**
 * Unlike the card mapper, this mapper chooses the type from transAmount only, passes no
 * authorization amount, bonus, comment or service account, and sets the purchase flag to false.
 */
fun HistoryTransaction.toProductOperation(defaultCategoryTitle: String): ProductOperation {
    val categoryTitle: String = category?.value ?: defaultCategoryTitle

    val type = transAmount.mapProductOperationType()
    val money: Money = transAmount.orDefault()
    // A null description becomes an empty string here, and a blank one is kept as it is.
    val description = this.description ?: ""

    return ProductOperation(
        id,
        type,
        description,
        productId,
        idDigital,
        authDate,
        status.mapStatus(),
        money,
        digitalSign,
        null,
        categoryIconUrlOrNull(),
        merchantLogoUrl,
        MoneyOperation.AvailableActions(false, false, false, false, emptyList()),
        categoryTitle,
        category?.code,
        null,
        null,
        descriptionOrNull(),
        null,
        null,
        false,
        categoryTitle,
        null
    )
}
