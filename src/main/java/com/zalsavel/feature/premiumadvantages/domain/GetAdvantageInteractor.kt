/*
 * Loads one advantage by name and reorders its elements before handing it to the scheduler chain.
 */
package com.zalsavel.feature.premiumadvantages.domain

import com.zalsavel.feature.premiumadvantages.domain.entity.PremiumAdvantageEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import javax.inject.Inject

class GetAdvantageInteractor @Inject constructor(
    private val repository: AdvantagesRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * Returns a copy, so the repository's entity keeps its own element order. Element orders 3, 1,
     * 2 become 1, 2, 3, and `sortedBy` keeps ties in their incoming order.
     */
    private fun sortElementsByOrder(
        advantage: PremiumAdvantageEntity
    ) = advantage.copy(
        elements = advantage.elements.sortedBy { it.order }
    )

    /**
     * Each emission of the observable is re-sorted.
     */
    operator fun invoke(name: String) = repository
        .getAdvantage(name)
        .map { sortElementsByOrder(it) }
        .scheduleIoToUi(scheduler)

}
