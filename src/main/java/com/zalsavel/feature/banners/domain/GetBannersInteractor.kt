/*
 * Loads banners from the repository, orders them by sort position and exposes the result as a
 * stream of LcenState values. The stream uses the scheduler's IO-to-UI threading.
 */
package com.zalsavel.feature.banners.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetBannersInteractor @Inject constructor(
    private val bannersRepository: BannersRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(): Observable<LcenState<List<Banner>>> {
        // This call always passes false for skipCache.
        return bannersRepository.getBanners(false)
            .map { banners ->
                banners.sortBySortOrder()
            }
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }

    /**
     * sortedBy is stable and places null sortOrder values first. For example, the orders 2, null,
     * 1 become null, 1, 2.
     */
    private fun List<Banner>.sortBySortOrder() = sortedBy { banner -> banner.sortOrder }
}
