/*
 * Matches transfer source mappings to a list of bank products. Each resolved source carries its
 * found product and its destinations, which are resolved in the same way. Any mapping or
 * destination whose product is not found is dropped silently rather than failing.
 */
package com.zalsavel.legacy.domain.model.transfers.sources

import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiCurrencyDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit

class SourcesAndDestinations(products: List<BankProduct>, mappings: List<Source>) {

    private val cards = products.filterIsInstance<Card>()
    private val attachedCards = products.filterIsInstance<AttachedCard>()
    private val deposits = flattenDeposits(products.filterIsInstance<BaseDeposit>())
    private val accounts = products.filterIsInstance<BaseAccount>()

    /**
     * Built once, during construction. Kotlin runs property initialisers in order, so this line
     * must stay below the product lists; if it moved above them, the lookups would read lists that
     * are not yet set.
     */
    val sources = mappings.mapNotNull(::toSchemeSource)

    /**
     * firstOrNull means the earliest product with a given id wins when there are duplicates, and a
     * miss gives null.
     */
    private fun findAccount(accountCode: String) =
        accounts.firstOrNull { it.bankProductId == accountCode }

    private fun findAttachedCard(id: String) = attachedCards.firstOrNull { it.cardId == id }

    private fun findCard(id: String) = cards.firstOrNull { it.cardId == id }

    private fun findDeposit(contractNum: String) = deposits.firstOrNull { it.contractNum == contractNum }

    /**
     * Current, accumulation and metal accounts all share one lookup by bankProductId. Deposits
     * match on contract number and both card kinds match on card id, so an id is only searched
     * among products of its declared type.
     */
    private fun findProduct(id: String, type: ProductType): BankProduct? = when(type) {
        ProductType.CARD -> findCard(id)
        ProductType.DEPOSIT -> findDeposit(id)
        ProductType.ATTACHED_CARD -> findAttachedCard(id)
        ProductType.CURRENT,
        ProductType.ACCUMULATION,
        ProductType.METAL -> findAccount(id)
    }

    /**
     * A MultiDeposit is replaced by its inner deposits, so each inner deposit can be found by its
     * own contract number. A MultiCurrencyDeposit and every other deposit stay whole. For example,
     * one MultiDeposit holding two deposits plus one plain deposit gives three entries.
     */
    private fun flattenDeposits(deposits: List<BaseDeposit>): List<BaseDeposit> {
        val result = mutableListOf<BaseDeposit>()
        deposits.forEach {
            val value = when(it) {
                is MultiCurrencyDeposit -> listOf(it)
                is MultiDeposit -> it.deposits
                else -> listOf(it)
            }
            result.addAll(value)
        }
        return result
    }

    private fun toSchemeDestination(legacyDestination: LegacyDestination): SchemeDestination? {
        val product = findProduct(legacyDestination.id, legacyDestination.type) ?: return null
        return SchemeDestination(product.sourceId, product)
    }

    /**
     * The new source takes its first id from the product's sourceId and also keeps the mapping's
     * own id. It returns null when the product is not found, even if some of its destinations
     * would resolve.
     */
    private fun toSchemeSource(mapping: Source): SchemeSource? {
        val product = findProduct(mapping.id, mapping.type) ?: return null
        return SchemeSource(product.sourceId,
            mapping.type,
            mapping.id,
            product,
            mapping.legacyDestinations.mapNotNull(::toSchemeDestination))
    }
}
