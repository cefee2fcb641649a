/*
 * Builds an Organization from an organization reply only when kpp is present. A null kpp yields
 * null, which the nullable Dto<Organization?> type allows. With kpp set, inn and orgName go
 * through getOrDie.
 */
package com.zalsavel.feature.transfers.requisitestransfer.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.requisites.Organization
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class OrganizationNetworkEntity(
        @SerializedName("inn") val inn: String?,
        @SerializedName("kpp") val kpp: String?,
        @SerializedName("orgName") val name: String?
) : Dto<Organization?> {

    override fun convert(): Organization? =
            kpp?.let { Organization(
                    getOrDie(inn, "OrganizationEntity/inn"),
                    it,
                    getOrDie(name, "OrganizationEntity/orgName")
            )}
}
