/*
 * Gson fills features from the "features" JSON array, and convert returns that list after passing
 * it through getOrDie.
 */
package com.zalsavel.feature.betafeatures.data.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class BetaFeaturesResponse(
    @SerializedName("features")
    val features: List<String>
) : Dto<List<String>> {

    override fun convert(): List<String> = features.getOrDie("BetaFeaturesResponse/features")
}
