/*
 * Reads lastUsedEmail, which Gson fills by reflection even though it is a private var, and
 * converts it to EmailSuggestion; a missing or null email becomes an empty string.
 */
package com.zalsavel.legacy.data.entity.network.client_info

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.client.EmailSuggestion
import com.zalsavel.legacy.data.network.api.response.base.Dto

class EmailSuggestionEntity: Dto<EmailSuggestion> {

    @SerializedName("lastUsedEmail")
    private var lastUsedEmail: String? = null

    override fun convert(): EmailSuggestion {
        return EmailSuggestion(
            lastUsedEmail = lastUsedEmail ?: ""
        )
    }
}
