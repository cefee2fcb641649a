/*
 * Maps one field description, which Gson builds from JSON with every property nullable, into the
 * domain DocumentField used by the documents feature.
 */
package com.zalsavel.feature.invoices.documents.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentField
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class DocumentFieldNetworkEntity(
    @SerializedName("name")
    val name: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("mask")
    val mask: String?,
    @SerializedName("regExp")
    val regExp: String?,
    @SerializedName("details")
    val details: Boolean?,
    @SerializedName("required")
    val required: Boolean?,
    @SerializedName("readOnly")
    val readOnly: Boolean?,
) : Dto<DocumentField> {

    /**
     * name, code, type, details and required each go through getOrDie with a label of the form
     * entity/property. mask and regExp stay nullable, and a missing readOnly becomes false, so a
     * field sent without readOnly counts as editable.
     */
    override fun convert() = DocumentField(
        name = getOrDie(name, "DocumentFieldNetworkEntity/name"),
        code = getOrDie(code, "DocumentFieldNetworkEntity/code"),
        type = getOrDie(type, "DocumentFieldNetworkEntity/type"),
        mask = mask,
        regexp = regExp,
        details = getOrDie(details, "DocumentFieldNetworkEntity/details"),
        required = getOrDie(required, "DocumentFieldNetworkEntity/required"),
        readonly = readOnly ?: false
    )
}
