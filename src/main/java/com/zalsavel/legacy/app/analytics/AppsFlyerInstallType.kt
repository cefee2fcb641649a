/*
 * Install types; SerializedName gives the lowercase JSON names, but of matches only exact
 * "Non-Organic" or "Organic" and maps anything else, including null, to UNKNOWN.
 */
package com.zalsavel.legacy.app.analytics

import com.google.gson.annotations.SerializedName

enum class AppsFlyerInstallType {
    @SerializedName("non-organic")
    NON_ORGANIC,

    @SerializedName("organic")
    ORGANIC,

    @SerializedName("unknown")
    UNKNOWN;

    companion object {

        private const val NON_ORGANIC_TYPE = "Non-Organic"
        private const val ORGANIC_TYPE = "Organic"

        fun of(rawType: String?): AppsFlyerInstallType {
            return when (rawType) {
                NON_ORGANIC_TYPE -> NON_ORGANIC
                ORGANIC_TYPE -> ORGANIC
                else -> UNKNOWN
            }
        }
    }
}
