/*
 * Gson-mapped organization suggestion that converts itself into a domain SuggestOrganization.
 */
package com.zalsavel.feature.offers.form.data

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.offers.form.domain.SuggestOrganization
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class SuggestOrganizationNetworkEntity(
        @SerializedName("inn") val inn: String,
        @SerializedName("kpp") val kpp: String?,
        @SerializedName("orgName") val name: String,
        @SerializedName("address") val address: String?,
        @SerializedName("addressComplete") val addressComplete: Boolean?
) : Dto<SuggestOrganization> {

    /**
     * Gson can leave inn and name null despite their non-null types, so both go through getOrDie
     * with a label naming the field. kpp, address and addressComplete are passed through as they
     * are, nulls included.
     */
    override fun convert(): SuggestOrganization {
        return SuggestOrganization(
                inn.getOrDie("SuggestOrganizationEntity/inn"),
                kpp,
                name.getOrDie("SuggestOrganizationEntity/name"),
                address,
                addressComplete
        )
    }

}
