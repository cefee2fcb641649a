/*
 * Converts a named group of note strings from JSON into UkIndividualAccountImportantNotes, passing
 * name and the list of values through as they arrive.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.uk.UkIndividualAccountImportantNotes
import com.zalsavel.legacy.data.network.api.response.base.Dto

class UkIndividualAccountImportantNotesResponse : Dto<UkIndividualAccountImportantNotes> {

    @SerializedName("name")
    val name: String? = null

    /**
     * Stays empty when the key is absent, since Gson creates this class with its no-argument
     * constructor and keeps the initializer.
     */
    @SerializedName("values")
    val values: List<String> = listOf()

    override fun convert() = UkIndividualAccountImportantNotes(
        name = name,
        values = values
    )
}
