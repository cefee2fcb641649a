package com.zalsavel.feature.chooseservice.domain

import com.zalsavel.domain.entity.codescan.SchemeResult
import com.zalsavel.feature.chooseservice.domain.mapper.toDomainEntity
import com.zalsavel.feature.data.storage.codescan.CodeServicesStorage
import com.zalsavel.feature.data.storage.codescan.entity.RequisiteStorageEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetServiceSchemeInteractor @Inject constructor(
    private val chooseServiceRepository: ChooseServiceRepository,
    private val codeServicesStorage: CodeServicesStorage,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(
        serviceId: Long,
        sourceId: String?
    ): Single<SchemeResult> {
        // The lookup runs on subscription on the scheduled thread. If no stored service has this id,
        // first throws inside the Single and the error is reported through onError.
        return Single.defer {
            val service = codeServicesStorage.get().first { it.id == serviceId }
            service.let {
                chooseServiceRepository.getServiceScheme(
                    serviceId,
                    sourceId,
                    it.isFreePayment,
                    it.requisites.map(RequisiteStorageEntity::toDomainEntity)
                )
            }
        }.scheduleIoToUi(threadScheduler)
    }
}
