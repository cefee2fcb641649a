/*
 * Gson request body whose flag is serialized under showPlusLoyaltyIntro, not its property name.
 */
package com.zalsavel.feature.loyalty.plus.intro.data.network.entity

import com.google.gson.annotations.SerializedName

internal data class SetShowNewPlusOnboardingRequest(
    @SerializedName("showPlusLoyaltyIntro")
    val showPlusStatusOnboarding: Boolean
)
