package com.zalsavel.feature.payments.scheme.domain

import com.zalsavel.domain.entity.serviceinfo.ServiceInfo
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

/**
 * Возвращает информацию по услуге.
 */
class GetServiceInfoInteractor @Inject constructor(
    private val repository: PaymentSchemeRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * The result is passed through from the repository as is. No default value or error is
     * substituted.
     */
    operator fun invoke(serviceId: String): Single<ServiceInfo> {
        return repository
            .getServiceInfo(serviceId)
            .scheduleIoToUi(scheduler)
    }
}
