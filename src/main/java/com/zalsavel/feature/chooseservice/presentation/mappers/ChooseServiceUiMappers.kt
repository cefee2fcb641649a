/*
 * Maps domain service entities into UI groups keyed by service type, keeping each service's id,
 * name and logo.
 */
package com.zalsavel.feature.chooseservice.presentation.mappers

import com.zalsavel.domain.entity.codescan.ServiceDomainEntity
import com.zalsavel.feature.chooseservice.presentation.model.ServiceUi
import com.zalsavel.feature.chooseservice.presentation.model.ServicesGroupUi

fun List<ServiceDomainEntity>.toUiGroups(): List<ServicesGroupUi> {
    return groupBy { servicesGroupEntity -> servicesGroupEntity.serviceTypeId }
        .values.map { services ->
            with(services.first()) {
                ServicesGroupUi(groupId = serviceTypeId, groupName = serviceTypeName,
                    services = services.map { it.toUiModel() })
            }
        }
}

fun ServiceDomainEntity.toUiModel(): ServiceUi {
    return ServiceUi(id = id, name = name, logoUrl = logoUrl)
}
