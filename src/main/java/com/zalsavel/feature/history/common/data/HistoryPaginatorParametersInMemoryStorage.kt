/*
 * Holds the history paginator parameters in a subject from unboundMemory.behaviorSubject, starting
 * from parameters with empty product ids and no other filters. Reading or assigning parameters
 * goes through that subject via the imported getValue and setValue delegates, and observe exposes
 * the same subject as a stream.
 */
package com.zalsavel.feature.history.common.data

import com.zalsavel.base.data.storage.UnboundMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.domain.entity.history.HistoryProductType
import com.zalsavel.feature.history.list.domain.list.HistoryPaginatorParameters
import com.zalsavel.library.extensions.getValue
import com.zalsavel.library.extensions.setValue
import io.reactivex.Observable
import java.util.EnumMap
import javax.inject.Inject

class HistoryPaginatorParametersInMemoryStorage @Inject constructor(
    unboundMemory: UnboundMemory
) : HistoryPaginatorParametersStorage {

    /**
     * Start state has no products selected for any type and no period, category or income filter.
     */
    private val initialParameters = HistoryPaginatorParameters(
        productIds = EnumMap<HistoryProductType, List<String>>(HistoryProductType::class.java),
        dts = null,
        dtf = null,
        transactionCategories = null,
        moneyIncome = null
    )

    private val subject by unboundMemory.behaviorSubject(initialParameters)

    override var parameters: HistoryPaginatorParameters
            by subject

    override fun observe(): Observable<HistoryPaginatorParameters> {
        // Assigning parameters equal to the last emitted value emits nothing new.
        return subject.distinctUntilChanged()
    }
}
