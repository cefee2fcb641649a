/*
 * Implements the partner cashback repository over the network API. Activation wraps the partner
 * code in a request and turns the operation result into a Completable. The partner list is fetched
 * 25 at a time, page after page, until the reported total is covered, and the pages are then
 * merged into one list.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.data

import com.zalsavel.feature.cashbackfrompartners.showcase.data.network.CashbackFromPartnersApi
import com.zalsavel.feature.cashbackfrompartners.showcase.data.network.request.CashbackActivationRequest
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.CashbackFromPartnersRepository
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.entity.Partner
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import kotlin.math.ceil
import timber.log.Timber

class CashbackFromPartnersDataRepository @Inject constructor(
    private val api: CashbackFromPartnersApi
) : CashbackFromPartnersRepository {

    companion object {

        private const val NUMBER_OF_ITEMS_IN_SEARCH = 25
    }

    override fun activateCashback(partnerCode: String): Completable =
        api.activateCashback(CashbackActivationRequest(partnerCode))
            .convertOperationResult()

    /**
     * The page counters are local, so each call starts paging from page 1.
     */
    override fun getAllPartners(): Single<List<Partner>> {
        var currentPage = 1
        var totalPages = 0

        fun getCurrentPage() = currentPage
        // The request reads the captured currentPage, not the page argument. The map step records
        // the page count and advances the counter, and the next round picks that up.
        fun fetchPartnersPage(page: Int) =
            api.getPartners(
                currentPage,
                NUMBER_OF_ITEMS_IN_SEARCH
            )
                .convert()
                .map { page ->
                    Timber.d("next $currentPage")
                    // For example, 60 partners give ceil(60 / 25) = 3 pages. With 0 partners
                    // totalPages is 0, so one request is still made.
                    totalPages =
                        ceil(page.totalPartners.toDouble() / NUMBER_OF_ITEMS_IN_SEARCH).toInt()
                    currentPage++
                    page.partners
                }

        fun isPastLastPage() = currentPage > totalPages

        fun flattenPages(pages: List<List<Partner>>) =
            pages.flatten()

        // repeatUntil resubscribes the whole chain, so fromCallable reads the advanced counter
        // each round. After page 3 of 3 the counter is 4, isPastLastPage is true, and toList emits
        // the pages.
        return Single.fromCallable(::getCurrentPage)
            .flatMap(::fetchPartnersPage)
            .repeatUntil(::isPastLastPage)
            .toList()
            .map(::flattenPages)
    }
}
