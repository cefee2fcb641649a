/*
 * Bonus programme kinds, each read by Gson from the JSON string in its SerializedName instead of
 * the constant name.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.card.details

import com.google.gson.annotations.SerializedName

enum class BonusType {

    @SerializedName("aeroflot")
    AEROFLOT,

    @SerializedName("travel")
    TRAVEL,

    @SerializedName("utair")
    UTAIR,

    @SerializedName("rzd")
    RZD,

    /**
     * Matched from "digitalCard", not from the constant's own name.
     */
    @SerializedName("digitalCard")
    SMART_CARD,

    @SerializedName("openCard")
    OPEN_CARD,

    @SerializedName("AirMiles")
    AIR_MILES
}
