/*
 * Builds the list of SBP setup sources by combining the bank's products with the SBP sources from
 * the repository. Both loads are zipped and passed through SourcesAndDestinations, and each
 * product from its sources is wrapped in SbpSetupSource. scheduleIoToUi is applied once, to the
 * combined Single.
 */
package com.zalsavel.feature.sbp.setup.domain

import com.zalsavel.feature.sbp.setup.domain.enitity.SbpSetupSource
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.domain.model.transfers.sources.SourcesAndDestinations
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

/**
 * Загружает продукты, доступные для настройки СБП, сопоставляя продукты банка с источниками СБП
 */
class GetSbpSourcesInteractor @Inject constructor(
    private val sbpRepository: SbpSetupRepository,
    private val bankProductsRepository: BankProductsRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * forceUpdateSbpSources reaches the repository as skipCache; the product list is loaded the
     * same way either way.
     */
    operator fun invoke(forceUpdateSbpSources: Boolean = false): Single<List<SbpSetupSource>> =
        loadSbpSources(forceUpdateSbpSources)
            .scheduleIoToUi(threadScheduler)

    private fun loadSbpSources(forceUpdateSbpSources: Boolean): Single<List<SbpSetupSource>> {
        // zipWith emits only after both Singles succeed, and an error from either one fails the
        // whole result, so no partial list is returned.
        return bankProductsRepository.getProducts()
            .zipWith(
                sbpRepository.getSbpSources(forceUpdateSbpSources),
                BiFunction { products: List<BankProduct>, sources: List<Source> ->
                    SourcesAndDestinations(products, sources)
                        .sources.map { SbpSetupSource(it.product) }
                },
            )
    }
}
