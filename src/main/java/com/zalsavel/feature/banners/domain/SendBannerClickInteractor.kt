/*
 * Sends a click report for a product code through the repository.
 */
package com.zalsavel.feature.banners.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class SendBannerClickInteractor @Inject constructor(
    private val bannersRepository: BannersRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * This applies the same scheduleIoToUi threading as GetBannersInteractor, so callers can
     * subscribe without choosing their own schedulers.
     */
    fun invoke(productCode: String): Completable {
        return bannersRepository.sendBannerClick(productCode)
            .scheduleIoToUi(threadScheduler)
    }
}
