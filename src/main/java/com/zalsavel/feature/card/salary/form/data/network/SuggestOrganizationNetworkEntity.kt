/*
 * Gson-filled network model of one suggested organization, turned into the domain
 * SuggestOrganization by convert().
 */
package com.zalsavel.feature.card.salary.form.data.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.card.salary.form.domain.SuggestOrganization
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

/**
 * Сетевая модель рекомендованной организации в заявлении на зарплатную карту
 */
class SuggestOrganizationNetworkEntity(
    @SerializedName("inn")
    val inn: String,
    @SerializedName("kpp")
    val kpp: String?,
    @SerializedName("orgName")
    val name: String,
    @SerializedName("address")
    val address: String?,
    @SerializedName("addressComplete")
    val addressComplete: Boolean?
) : Dto<SuggestOrganization> {

    /**
     * Only inn and name are kept; kpp, address and addressComplete are read from JSON but dropped
     * here. Each kept field goes through getOrDie with a label naming its path.
     */
    override fun convert(): SuggestOrganization =
        SuggestOrganization(
            inn = inn.getOrDie("SuggestOrganization/inn"),
            name = name.getOrDie("SuggestOrganization/name")
        )
}
