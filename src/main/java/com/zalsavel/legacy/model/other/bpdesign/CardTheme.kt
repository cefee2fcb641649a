/*
 * Names the card themes that Gson reads from the lowercase JSON strings in the annotations.
 * BankProductDesignFactory.getCardDesign maps each constant to its design, and its when must list
 * every constant. Gson yields null for a string not listed here, and getCardDesign turns null into
 * the main design.
 */
package com.zalsavel.legacy.model.other.bpdesign

import com.google.gson.annotations.SerializedName

enum class CardTheme {
    @SerializedName("got")
    GOT,

    @SerializedName("aeroflot")
    AEROFLOT,

    @SerializedName("good_things")
    GOOD_THINGS,

    @SerializedName("private")
    PRIVATE,

    @SerializedName("lukoil_optimum")
    LUKOIL_OPTIMUM,
    @SerializedName("lukoil_premium")
    LUKOIL_PREMIUM,
    @SerializedName("lukoil_base")
    LUKOIL_BASE,

    @SerializedName("travel_optimum")
    TRAVEL_OPTIMUM,
    @SerializedName("travel_premium")
    TRAVEL_PREMIUM,
    @SerializedName("travel_base")
    TRAVEL_BASE,

    /**
     * The JSON value differs from the constant name here: "digital" deserializes to SMART_CARD.
     */
    @SerializedName("digital")
    SMART_CARD,

    @SerializedName("auto_optimum")
    AUTO_OPTIMUM,
    @SerializedName("auto_premium")
    AUTO_PREMIUM,
    @SerializedName("auto_base")
    AUTO_BASE,

    @SerializedName("utair_base")
    UTAIR_BASE,
    @SerializedName("utair_optimum")
    UTAIR_OPTIMUM,
    @SerializedName("utair_premium")
    UTAIR_PREMIUM,

    @SerializedName("rzd_gold")
    RZD_GOLD,
    @SerializedName("rzd_premium")
    RZD_PREMIUM,
    @SerializedName("rzd_standard")
    RZD_STANDARD,
}
