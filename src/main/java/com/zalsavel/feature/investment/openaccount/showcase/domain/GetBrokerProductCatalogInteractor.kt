/*
 * Loads the broker tariff catalog for the showcase as a stream of LcenState values, scheduled with
 * the injected ThreadScheduler.
 */
package com.zalsavel.feature.investment.openaccount.showcase.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.broker.BrokerProductCatalog
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerTariffRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Получает каталог тарифов брокера.
 */
class GetBrokerProductCatalogInteractor @Inject constructor(
    private val tariffRepository: BrokerTariffRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<List<BrokerProductCatalog>>> {
        // The repository call is converted into LcenState events before scheduling, so subscribers
        // receive the catalog load as LcenState<List<BrokerProductCatalog>> values.
        return tariffRepository.getTariffCatalogs()
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
