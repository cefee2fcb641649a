/*
 * Gson fills key from the JSON "key" field, and convert returns that key after passing it through
 * getOrDie.
 */
package com.zalsavel.feature.betafeatures.data.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class BetaFeatureNetworkEntity(
    @SerializedName("key")
    private val key: String?
) : Dto<String> {

    override fun convert(): String = key.getOrDie("BetaFeatureNetworkEntity/key")
}
