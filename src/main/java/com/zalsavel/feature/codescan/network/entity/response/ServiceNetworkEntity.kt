/*
 * Converts a service record from JSON into a domain service, including its nested list of
 * requisites, each converted through its own convert.
 */
package com.zalsavel.feature.codescan.network.entity.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.codescan.ServiceDomainEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie

class ServiceNetworkEntity : Dto<ServiceDomainEntity> {
    @SerializedName("id")
    private var id: Long? = null
    @SerializedName("isFreePayment")
    private var isFreePayment: Boolean? = null
    @SerializedName("logoUrl")
    private var logoUrl: String? = null
    @SerializedName("name")
    private var name: String? = null
    /**
     * The list itself is checked with getOrDie, then the imported convert extension maps each
     * element to a domain requisite.
     */
    @SerializedName("requisites")
    private var requisites: List<RequisiteNetworkEntity>? = null
    @SerializedName("serviceTypeId")
    private var serviceTypeId: String? = null
    @SerializedName("serviceTypeName")
    private var serviceTypeName: String? = null

    override fun convert(): ServiceDomainEntity {
        // Most fields go through getOrDie with a labelled path, logoUrl passes through as
        // nullable, and a missing serviceTypeId becomes "other" instead.
        return ServiceDomainEntity(
            id = id.getOrDie("ServiceEntity/id"),
            isFreePayment = isFreePayment.getOrDie("ServiceEntity/isFreePayment"),
            name = name.getOrDie("ServiceEntity/name"),
            logoUrl = logoUrl,
            serviceTypeName = serviceTypeName.getOrDie("ServiceEntity/serviceTypeName"),
            serviceTypeId = serviceTypeId ?: "other",
            requisites = requisites.getOrDie("ServiceEntity/requisites").convert()
        )
    }
}
