/*
 * Wraps the "prompts" array of a suggestions response and converts it into the list of domain
 * suggestions.
 */
package com.zalsavel.feature.data.network.entity.suggestions

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class SuggestionsResponseNetworkEntity(
    @SerializedName("prompts")
    val prompts: List<SuggestionNetworkEntity>?
) : Dto<List<Suggestion>> {

    override fun convert(): List<Suggestion> {
        // mapNotNull skips items whose convert() gives null, so three prompts with one lacking
        // idDigital yield two suggestions.
        return getOrDie(prompts, "SuggestionsResponseNetworkEntity/prompts").mapNotNull { it.convert() }
    }
}
