/*
 * Unwraps the "publicKey" JSON field of a Google Pay key response into a plain String via
 * Dto.convert.
 */
package com.zalsavel.feature.data.network.entity.googlepay

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class GooglePayPublicKeyResponse(
    @SerializedName("publicKey")
    val publicKey: String
) : Dto<String> {
    /**
     * The key passes through getOrDie labelled "publicKey".
     */
    override fun convert() : String = getOrDie(this.publicKey, "publicKey")
}
