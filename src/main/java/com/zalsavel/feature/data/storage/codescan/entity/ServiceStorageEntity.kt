/*
 * Storage form of a service: id, name, type name and id, an optional logo URL, a free-payment flag
 * and its requisites.
 */
package com.zalsavel.feature.data.storage.codescan.entity

data class ServiceStorageEntity(val id: Long,
                                val isFreePayment: Boolean,
                                val name: String,
                                val logoUrl: String?,
                                val serviceTypeName: String,
                                val serviceTypeId: String,
                                val requisites: List<RequisiteStorageEntity>)
