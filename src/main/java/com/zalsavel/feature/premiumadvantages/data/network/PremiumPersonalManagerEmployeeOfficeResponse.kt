/*
 * Gson response for the office endpoint, mapping the nested office into a domain office with
 * coordinates, title, combined address and working hours.
 */
package com.zalsavel.feature.premiumadvantages.data.network

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.premiumadvantages.domain.entity.PersonalManagerOffice
import com.zalsavel.legacy.data.network.api.response.base.Dto

class PremiumPersonalManagerEmployeeOfficeResponse(
    @SerializedName("office")
    val office: PremiumPersonalManagerOfficeNetworkEntity
) : Dto<PersonalManagerOffice> {

    override fun convert(): PersonalManagerOffice = PersonalManagerOffice(
            latLng = LatLng(office.latitude, office.longitude),
            name = office.title,
            address = "${office.city}, ${office.address}",
            workingTime = office.workTime
        )
}
