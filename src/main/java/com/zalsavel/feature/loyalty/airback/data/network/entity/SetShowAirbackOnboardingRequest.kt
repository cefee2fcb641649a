/*
 * The request body, whose flag Gson serializes under the JSON key showNewPremiumUpIntro.
 */
package com.zalsavel.feature.loyalty.airback.data.network.entity

import com.google.gson.annotations.SerializedName

internal data class SetShowAirbackOnboardingRequest(
    @SerializedName("showNewPremiumUpIntro") val showAirbackOnboarding: Boolean
)
