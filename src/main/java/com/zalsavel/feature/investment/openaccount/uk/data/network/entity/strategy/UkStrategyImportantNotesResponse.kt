/*
 * Maps a Gson-parsed notes block, a heading plus a list of plain strings, into the domain
 * UkStrategyImportantNotes.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.strategy

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.uk.UkStrategyImportantNotes
import com.zalsavel.legacy.data.network.api.response.base.Dto

class UkStrategyImportantNotesResponse : Dto<UkStrategyImportantNotes> {

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("values")
    private var values: List<String>? = null

    override fun convert(): UkStrategyImportantNotes {
        // The JSON name becomes title; a missing values array becomes an empty notes list, while a
        // missing title stays null.
        return UkStrategyImportantNotes(
            title = name,
            notes = values ?: emptyList()
        )
    }
}
