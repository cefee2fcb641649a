/*
 * Lists the bank products that a given product's balance can be sent to when it is closed.
 * Products and source mappings are fetched together and combined into source schemes. Then the
 * scheme for the given product is picked, and its destinations are returned as products without
 * the product itself.
 */
package com.zalsavel.feature.closeaccount.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeSource
import com.zalsavel.legacy.domain.model.transfers.sources.SourcesAndDestinations
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.extensions.filterList
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetAccountDestinationsInteractor @Inject constructor(
	private val closeAccountRepository: CloseAccountRepository,
	private val bankProductsRepository: BankProductsRepository,
	private val scheduler: ThreadScheduler
) {

	operator fun invoke(bankProductId: String): Observable<LcenState<List<BankProduct>>> {
		// Keeps the schemes whose id matches, takes the first one's destinations, or an empty list
		// if none matched, and drops the closing product. Example: a scheme for A listing A, B and
		// C yields [B, C].
		return zipProductsWithSources()
			.filterList { it.id == bankProductId }
			.map { firstSourceDestinations(it) }
			.map { it.orEmpty().map { dest -> dest.product } }
			.filterList { it.bankProductId != bankProductId }
			.scheduleIoToUi(scheduler)
			.toLcenEventObservable()
	}

	/**
	 * zipWith waits for both requests and fails if either fails.
	 */
	private fun zipProductsWithSources(): Single<List<SchemeSource>> {
		return bankProductsRepository.getProducts()
			.zipWith(closeAccountRepository.getSourcesDestination()) { products, mappings ->
				SourcesAndDestinations(products, mappings).sources
			}
	}

	private fun firstSourceDestinations(list: List<SchemeSource>) = list.firstOrNull()?.destinations
}
