/*
 * Gson fills scenarios from the "scenarios" JSON array, and convert returns it through getOrDie,
 * in the same way as BetaFeaturesResponse.
 */
package com.zalsavel.feature.betafeatures.data.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class ScenariosResponse(
    @SerializedName("scenarios")
    val scenarios: List<String>
) : Dto<List<String>> {

    override fun convert(): List<String> = scenarios.getOrDie("ScenariosResponse/scenarios")
}
