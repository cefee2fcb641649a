/*
 * Turns the live list of stored code services into UI groups. Each emission from storage is mapped
 * entity by entity to domain objects and then grouped. Subscribers get a freshly grouped list
 * whenever the storage emits.
 */
package com.zalsavel.feature.chooseservice.domain

import com.zalsavel.feature.chooseservice.domain.mapper.toDomainEntity
import com.zalsavel.feature.chooseservice.presentation.mappers.toUiGroups
import com.zalsavel.feature.chooseservice.presentation.model.ServicesGroupUi
import com.zalsavel.feature.data.storage.codescan.CodeServicesStorage
import com.zalsavel.feature.data.storage.codescan.entity.ServiceStorageEntity
import io.reactivex.Observable
import javax.inject.Inject

class GetCodeServicesInteractor @Inject constructor(
    private val codeServicesStorage: CodeServicesStorage
) {
    /**
     * No scheduler is applied here, so mapping runs on whichever thread the storage emits on.
     */
    operator fun invoke(): Observable<List<ServicesGroupUi>> {
        return codeServicesStorage
            .getLive()
            .map { it.mapToUiGroups() }
    }

    private fun List<ServiceStorageEntity>.mapToUiGroups(): List<ServicesGroupUi> {
        return map { it.toDomainEntity() }.toUiGroups()
    }
}
