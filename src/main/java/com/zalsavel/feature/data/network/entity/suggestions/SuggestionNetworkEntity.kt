/*
 * Gson-mapped suggestion item that turns into a domain Suggestion only when both value and
 * idDigital arrived in the JSON.
 */
package com.zalsavel.feature.data.network.entity.suggestions

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.legacy.data.network.api.response.base.Dto

class SuggestionNetworkEntity(
    @SerializedName("value")
    val value: String?,

    @SerializedName("idDigital")
    val idDigital: String?
) : Dto<Suggestion?> {

    override fun convert(): Suggestion? {
        // Each elvis return exits convert() early with null, so a missing field drops the item
        // rather than building a partial Suggestion.
        return Suggestion(
            null,
            value = value ?: return null,
            idDigital = idDigital ?: return null
        )
    }
}
