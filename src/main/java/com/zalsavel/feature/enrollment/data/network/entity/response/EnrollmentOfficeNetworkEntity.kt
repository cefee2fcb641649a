/*
 * Converts one office record with a numeric id, a name and an address into EnrollmentOffice.
 * Arguments are positional, so their order must match the EnrollmentOffice constructor; swapping
 * name and address would still compile, since both are String.
 */
package com.zalsavel.feature.enrollment.data.network.entity.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.enrollment.EnrollmentOffice
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class EnrollmentOfficeNetworkEntity : Dto<EnrollmentOffice> {
    /**
     * An Int, matching the Int officeId both request bodies send.
     */
    @SerializedName("id")
    var id: Int? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("address")
    var address: String? = null
        private set

    override fun convert(): EnrollmentOffice =
        EnrollmentOffice(
            id.getOrDie("EnrollmentOffice/id"),
            name.getOrDie("EnrollmentOffice/name"),
            address.getOrDie("EnrollmentOffice/address")
        )
}
