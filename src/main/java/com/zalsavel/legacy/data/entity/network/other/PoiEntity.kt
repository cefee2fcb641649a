/*
 * Models three kinds of point of interest read by Gson from JSON with snake_case keys, under one
 * sealed type so callers can match on the kind with an exhaustive when. The three classes share
 * the same seventeen fields, and OfficeEntity adds card_delivery and opened. Every field is
 * nullable, matching Gson leaving a property null when its key is absent.
 */
package com.zalsavel.legacy.data.entity.network.other

import com.google.gson.annotations.SerializedName

/**
 * The base declares no fields or methods, so the subclass alone records which kind of point an
 * entry is.
 */
sealed class PoiEntity {

    /**
     * The address is split across address_place, address_city, address_street and address_bldg,
     * and the phone is kept as two strings, phone_display and phone_call. region_id is read as a
     * String while poi_id is an Int.
     */
    class CashInAtmEntity(
        @SerializedName("poi_id")
        val id: Int?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("owner")
        val owner: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("address_place")
        val place: String?,
        @SerializedName("address_city")
        val city: String?,
        @SerializedName("address_street")
        val street: String?,
        @SerializedName("address_bldg")
        val building: String?,
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("longitude")
        val longitude: Double?,
        @SerializedName("region_id")
        val region: String?,
        @SerializedName("association")
        val association: String?,
        @SerializedName("services")
        val services: String?,
        @SerializedName("service_hours")
        val serviceHours: String?,
        @SerializedName("phone_display")
        val phone: String?,
        @SerializedName("phone_call")
        val phoneCall: String?,
        @SerializedName("rdm_id")
        val rdmId: String?
    ) : PoiEntity()

    /**
     * It has the same keys and types as CashInAtmEntity, so the fields alone do not tell the two
     * apart; the class carries the distinction.
     */
    class AtmEntity(
        @SerializedName("poi_id")
        val id: Int?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("owner")
        val owner: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("address_place")
        val place: String?,
        @SerializedName("address_city")
        val city: String?,
        @SerializedName("address_street")
        val street: String?,
        @SerializedName("address_bldg")
        val building: String?,
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("longitude")
        val longitude: Double?,
        @SerializedName("region_id")
        val region: String?,
        @SerializedName("association")
        val association: String?,
        @SerializedName("services")
        val services: String?,
        @SerializedName("service_hours")
        val serviceHours: String?,
        @SerializedName("phone_display")
        val phone: String?,
        @SerializedName("phone_call")
        val phoneCall: String?,
        @SerializedName("rdm_id")
        val rdmId: String?
    ) : PoiEntity()

    /**
     * It adds two Boolean flags, card_delivery and opened, to the shared fields. rdm_id sits
     * between them, so the parameter order here differs from the other two classes, which matters
     * to callers that pass constructor arguments by position.
     */
    class OfficeEntity(
        @SerializedName("poi_id")
        val id: Int?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("owner")
        val owner: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("address_place")
        val place: String?,
        @SerializedName("address_city")
        val city: String?,
        @SerializedName("address_street")
        val street: String?,
        @SerializedName("address_bldg")
        val building: String?,
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("longitude")
        val longitude: Double?,
        @SerializedName("region_id")
        val region: String?,
        @SerializedName("association")
        val association: String?,
        @SerializedName("services")
        val services: String?,
        @SerializedName("service_hours")
        val serviceHours: String?,
        @SerializedName("phone_display")
        val phone: String?,
        @SerializedName("phone_call")
        val phoneCall: String?,
        @SerializedName("card_delivery")
        val cardDelivery: Boolean?,
        @SerializedName("rdm_id")
        val rdmId: String?,
        @SerializedName("opened")
        val opened: Boolean?
    ) : PoiEntity()
}
