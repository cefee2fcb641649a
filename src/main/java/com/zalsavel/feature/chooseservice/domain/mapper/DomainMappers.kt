/*
 * Converts service and requisite records between the storage entities and the domain entities,
 * copying each field under the same name. The service mappers run the matching requisite mapper on
 * each element of requisites, so list order and size are kept and an empty list stays empty. Each
 * direction has a mirror, so a round trip returns the same field values.
 */
package com.zalsavel.feature.chooseservice.domain.mapper

import com.zalsavel.domain.entity.codescan.RequisiteDomainEntity
import com.zalsavel.domain.entity.codescan.ServiceDomainEntity
import com.zalsavel.feature.data.storage.codescan.entity.RequisiteStorageEntity
import com.zalsavel.feature.data.storage.codescan.entity.ServiceStorageEntity

fun ServiceStorageEntity.toDomainEntity(): ServiceDomainEntity = ServiceDomainEntity(
    id = id,
    isFreePayment = isFreePayment,
    name = name,
    logoUrl = logoUrl,
    serviceTypeName = serviceTypeName,
    serviceTypeId = serviceTypeId,
    requisites = requisites.map { it.toDomainEntity() }
)

fun ServiceDomainEntity.toStorageEntity(): ServiceStorageEntity = ServiceStorageEntity(
    id = id,
    isFreePayment = isFreePayment,
    name = name,
    logoUrl = logoUrl,
    serviceTypeName = serviceTypeName,
    serviceTypeId = serviceTypeId,
    requisites = requisites.map { it.toStorageEntity() }
)

fun RequisiteStorageEntity.toDomainEntity(): RequisiteDomainEntity = RequisiteDomainEntity(
    code = code,
    value = value
)

fun RequisiteDomainEntity.toStorageEntity(): RequisiteStorageEntity = RequisiteStorageEntity(
    code = code,
    value = value
)
