/*
 * Holds the letter part of a statement response, read by Gson from the attachmentName, content and
 * subject keys, and becomes a StateEmployeeStatementLetter when
 * StateEmployeeStatementNetworkEntity converts its letter.
 */
package com.zalsavel.feature.stateemployee.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.stateemployee.domain.entity.StateEmployeeStatementLetter
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

internal class StateEmployeeReferenceLetterNetworkEntity : Dto<StateEmployeeStatementLetter> {
    /**
     * Private vars with null defaults let Gson fill them by reflection, and keys missing from the
     * JSON leave them null.
     */
    @SerializedName("attachmentName")
    private var attachmentName: String? = null

    @SerializedName("content")
    private var content: String? = null

    @SerializedName("subject")
    private var subject: String? = null

    /**
     * Each field goes through getOrDie with a label naming this entity and that field.
     */
    override fun convert(): StateEmployeeStatementLetter = StateEmployeeStatementLetter(
        attachmentName = getOrDie(attachmentName, "StateEmployeeReferenceLetter attachmentName"),
        subject = getOrDie(subject, "StateEmployeeReferenceLetter subject"),
        content = getOrDie(content, "StateEmployeeReferenceLetter content"),
    )
}
