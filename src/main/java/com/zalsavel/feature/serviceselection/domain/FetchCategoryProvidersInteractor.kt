/*
 * Loads the service providers of one category from ServiceSelectionRepository and applies the
 * shared ThreadScheduler to the resulting Single.
 */
package com.zalsavel.feature.serviceselection.domain

import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class FetchCategoryProvidersInteractor @Inject constructor(
    private val serviceSelectionRepository: ServiceSelectionRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * Both arguments go to the repository unchanged. Nothing here handles errors, so a failed
     * lookup reaches the subscriber as an error.
     */
    operator fun invoke(isForAutopayment: Boolean, categoryId: String): Single<List<ServiceProvider>> {
        return serviceSelectionRepository
            .getCategoryProviders(isForAutopayment, categoryId)
            .scheduleIoToUi(scheduler)
    }
}
