/*
 * Reads an office's service flags from Gson-parsed JSON and converts them to OfficeServices.
 * Several property names differ from their JSON keys: organization becomes hasOrganizationService
 * and premiumClass becomes hasPremiumService. Renaming a property therefore leaves the wire format
 * as it is, but changing a SerializedName value changes which key is read.
 */
package com.zalsavel.feature.atmsandoffices.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.atmsandoffices.domain.entity.OfficeServices
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class OfficeServicesNetworkEntity(

        @SerializedName("organization")
        val hasOrganizationService: Boolean?,

        @SerializedName("gosuslugiAcceptance")
        val hasGosuslugiAcceptance: Boolean?,

        @SerializedName("depositary")
        val hasDepositary: Boolean?,

        @SerializedName("cardReissuance")
        val hasCardReissuance: Boolean?,

        @SerializedName("lowMobilityCitizens")
        val hasLowMobilityCitizenService: Boolean?,

        @SerializedName("happyChildren")
        val hasHappyChildren: Boolean?,

        @SerializedName("biometricsAcceptance")
        val hasBiometricsAcceptance: Boolean?,

        @SerializedName("onlineEntry")
        val hasOnlineEntry: Boolean?,

        @SerializedName("premiumClass")
        val hasPremiumService: Boolean?

) : Dto<OfficeServices> {

    /**
     * Only organization, gosuslugiAcceptance and depositary go through getOrDie, and each is
     * labelled with the class name and the JSON key rather than the property name. The other six
     * flags are passed on as nullable Booleans, so an absent key arrives in OfficeServices as
     * null. Moving a flag from one group to the other changes how a missing key is handled.
     */
    override fun convert(): OfficeServices {
        return OfficeServices(
                hasOrganizationService = hasOrganizationService.getOrDie("OfficeServicesNetworkEntity/organization"),
                hasGosuslugiAcceptance = hasGosuslugiAcceptance.getOrDie("OfficeServicesNetworkEntity/gosuslugiAcceptance"),
                hasDepositary = hasDepositary.getOrDie("OfficeServicesNetworkEntity/depositary"),
                hasCardReissuance = hasCardReissuance,
                hasLowMobilityCitizenService = hasLowMobilityCitizenService,
                hasHappyChildren = hasHappyChildren,
                hasBiometricsAcceptance = hasBiometricsAcceptance,
                hasOnlineEntry = hasOnlineEntry,
                hasPremiumService = hasPremiumService
        )
    }
}
