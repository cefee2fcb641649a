/*
 * Picks at most one hint to show above the transaction history, based on the user's products.
 * invoke splits the products by status into active and archived currency lists and picks a
 * selected currency from a fixed preference list. It then runs the rule chain and returns the
 * first hint produced. Each rule checks GetTransactionsHintShownInteractor, so a hint already
 * marked as shown is skipped and the next rule gets its turn.
 */
package com.zalsavel.feature.history.list.domain.list

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.history.common.domain.product.ProductInfo
import com.zalsavel.feature.history.list.domain.list.entity.TransactionsHint
import com.zalsavel.feature.history.list.presentation.list.mappers.isAcceptableNormalStatus
import com.zalsavel.feature.history.list.presentation.list.mappers.isArchivedStatus
import com.zalsavel.library.extensions.androidLazy
import javax.inject.Inject

class GetTransactionsHintInteractor @Inject internal constructor(
	private val getTransactionHintShown: GetTransactionsHintShownInteractor
) {
	// Rules are checked in order; the first one that yields a hint wins.
	private val hintChain by androidLazy {
		listOf(
			object : HintRule {
				override fun process(
					allProducts: List<ProductInfo>,
					currenciesOfActiveProducts: List<Money.Currency>,
					currenciesOfArchivedProducts: List<Money.Currency>,
					selectedActiveCurrency: Money.Currency?
				): TransactionsHint? =
					if (currenciesOfActiveProducts.distinct().size > 1 && selectedActiveCurrency != null) {
						TransactionsHint.CurrencyHint(selectedActiveCurrency).let { hint ->
							if (!getTransactionHintShown.invoke(hint)) hint else null
						}
					} else null
			},
			object : HintRule {
				override fun process(
					allProducts: List<ProductInfo>,
					currenciesOfActiveProducts: List<Money.Currency>,
					currenciesOfArchivedProducts: List<Money.Currency>,
					selectedActiveCurrency: Money.Currency?
				): TransactionsHint? =
					if (currenciesOfArchivedProducts.isNotEmpty() && selectedActiveCurrency != null) {
						// Needs at least one archived product and a selected currency;
						// selectedActiveCurrency is null when no active product holds RUR, USD or
						// EUR.
						TransactionsHint.ArchivedHint.takeIf { !getTransactionHintShown.invoke(it) }
					} else null
			}
		)
	}
	/**
	 * Preference order for the selected currency: the first of these found among the active
	 * products wins.
	 */
	private val currencies by androidLazy {
		listOf(
			Money.Currency.RUR,
			Money.Currency.USD,
			Money.Currency.EUR
		)
	}

	operator fun invoke(products: List<ProductInfo>): TransactionsHint? {
		val activeCurrencies = mutableListOf<Money.Currency>()
		val archivedCurrencies = mutableListOf<Money.Currency>()
		// A product matching neither status is left out; a product matching both counts as active
		// only, because when stops at its first true branch.
		for (product in products) when {
			product.isAcceptableNormalStatus() -> activeCurrencies.add(product.balance.currency)
			product.isArchivedStatus() -> archivedCurrencies.add(product.balance.currency)
		}
		// Example: active currencies [EUR, USD, EUR] give USD, since USD comes before EUR in the
		// list; [GBP] gives null.
		val selectedCurrency = currencies.find(activeCurrencies::contains)
		// The sequence is lazy, so once one rule yields a hint the later rules and their storage
		// lookups don't run.
		return hintChain.asSequence()
			.mapNotNull { it.process(products, activeCurrencies, archivedCurrencies, selectedCurrency) }
			.firstOrNull()
	}

	/**
	 * Returns null when the rule doesn't apply or its hint was already shown, which lets invoke
	 * move on to the next rule.
	 */
	private interface HintRule {
		fun process(
			allProducts: List<ProductInfo>,
			currenciesOfActiveProducts: List<Money.Currency>,
			currenciesOfArchivedProducts: List<Money.Currency>,
			selectedActiveCurrency: Money.Currency?
		): TransactionsHint?
	}
}
