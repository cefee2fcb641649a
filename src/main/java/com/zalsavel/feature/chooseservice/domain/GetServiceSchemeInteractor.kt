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
        // The lookup runs eagerly on the calling thread. If no stored service has this id, first
        // throws before any Single exists, instead of reporting through onError.
        val service = codeServicesStorage.get().first { it.id == serviceId }
        return service.let {
            chooseServiceRepository.getServiceScheme(
                serviceId,
                sourceId,
                it.isFreePayment,
                it.requisites.map(RequisiteStorageEntity::toDomainEntity)
            )
        }.scheduleIoToUi(threadScheduler)
    }
}
