/*
 * Immutable service record: id, name, type, nullable logo URL, and requisite list.
 */
package com.zalsavel.domain.entity.codescan

data class ServiceDomainEntity(
    val id: Long,
    val isFreePayment: Boolean,
    val name: String,
    val logoUrl: String?,
    val serviceTypeName: String,
    val serviceTypeId: String,
    val requisites: List<RequisiteDomainEntity>
)
