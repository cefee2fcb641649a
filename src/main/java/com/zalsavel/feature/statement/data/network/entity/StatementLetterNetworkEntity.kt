/*
 * Gson-filled letter block of a statement, holding the attachment name, subject and content for a
 * statement email. StatementNetworkEntity requires this block and calls convert on it while
 * building its own result. Setters are private, so only Gson's reflective writes fill the fields.
 * JSON key order does not matter, because convert passes each value to StatementLetter by name.
 */
package com.zalsavel.feature.statement.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.statement.domain.entity.StatementLetter
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

internal class StatementLetterNetworkEntity : Dto<StatementLetter> {

    @SerializedName("attachmentName")
    var attachmentName: String? = null
        private set

    @SerializedName("content")
    var content: String? = null
        private set

    @SerializedName("subject")
    var subject: String? = null
        private set

    /**
     * All three fields are required, so any gap fails
     * the enclosing statement.
     */
    override fun convert(): StatementLetter =
        StatementLetter(
            attachmentName = attachmentName getOrDie "AccumulationReferenceLetter attachmentName",
            subject = subject getOrDie "AccumulationReferenceLetter subject",
            content = content getOrDie "AccumulationReferenceLetter content"
        )
}
