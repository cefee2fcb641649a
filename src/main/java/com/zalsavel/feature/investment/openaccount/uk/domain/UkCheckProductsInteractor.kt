/*
 * Checks the product catalog and reports, as an LcenState of Boolean, whether the catalog entry
 * for the selected product carries the refill action. The catalog stream is mapped state by state
 * through mapRefillStatus, which searches the list by product id, and the result is then scheduled
 * from I/O to UI.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.InvestmentCheckProductCatalog
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class UkCheckProductsInteractor @Inject constructor(
    private val repository: UkProductRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<Boolean>> =
        repository.checkProductCatalog()
            .toLcenEventObservable { mapRefillStatus(it, requireNotNull(repository.selectedUk).productId.toString()) }
            .scheduleIoToUi(threadScheduler)

    /** Content becomes true when the catalog entry for the product asks for a refill. */
    @Suppress("UNCHECKED_CAST")
    private fun mapRefillStatus(state: LcenState<List<InvestmentCheckProductCatalog>>, productId: String): LcenState<Boolean> {
        // Loading and None carry no content, so they are cast and passed through unchanged. Any
        // other state is rebuilt as an Error from asError. Example: entries with ids "7" and "12",
        // where the selected id is 12 and entry "12" has action REFILL, give Content(true).
        return when (state) {
            is LcenState.Content -> LcenState.Content(state.asContent().findActionById(productId) == "REFILL")
            is LcenState.Loading,
            is LcenState.None -> state as LcenState<Boolean>
            else -> LcenState.Error(state.asError())
        }
    }

    /**
     * Only the first entry with a matching id counts. No match gives null, which the caller turns
     * into false.
     */
    private fun List<InvestmentCheckProductCatalog>.findActionById(
        productId: String
    ): String? = firstOrNull { it.id == productId }?.action
}
