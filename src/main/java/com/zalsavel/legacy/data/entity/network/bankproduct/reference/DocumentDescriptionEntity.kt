/*
 * Maps a Gson-parsed JSON object with attachmentName, subject and content keys onto a
 * DocumentDescription, renaming them to fileName, letterSubject and letterContent.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.reference

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.bankproduct.document.DocumentDescription
import com.zalsavel.legacy.model.converter.getOrDie

data class DocumentDescriptionEntity(
        @SerializedName("attachmentName")
        val fileName: String,

        @SerializedName("subject")
        val letterSubject: String,

        @SerializedName("content")
        val letterContent: String
) : Dto<DocumentDescription> {
    /**
     * Each field goes through getOrDie with an "Entity/jsonKey" label, because Gson can leave
     * these non-null Kotlin properties null when a key is missing from the JSON.
     */
    override fun convert(): DocumentDescription {
        return DocumentDescription(
                fileName = getOrDie(fileName, "DocumentDescriptionEntity/attachmentName"),
                letterSubject = getOrDie(letterSubject, "DocumentDescriptionEntity/subject"),
                letterContent = getOrDie(letterContent, "DocumentDescriptionEntity/content")
        )
    }
}
