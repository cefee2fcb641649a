/*
 * Gson-mapped response entities for an operation document, its name/value params and general
 * documents; each converts itself to a domain object, passing required fields through checks
 * tagged with the entity and field path.
 */
package com.zalsavel.feature.offers.refinance.details.data

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.contract.GeneralDocument
import com.zalsavel.domain.entity.refinance.OperationDocument
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getNotEmptyOrDie

class DocumentsNetworkEntity : Dto<OperationDocument> {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("params")
    val params: List<ParamsNetworkEntity>? = null

    @SerializedName("docUrlTemp")
    val docUrlTemp: String? = null

    @SerializedName("docUrlTempWithConfirm")
    val docUrlTempWithConfirm: String? = null

    /**
     * Params pass getNotEmptyOrDie before filterParams sees them, while title and both document
     * URLs each pass getNotBlankOrDie.
     */
    override fun convert(): OperationDocument = OperationDocument(
        params = filterParams(params.getNotEmptyOrDie("DocumentsNetworkEntity/params")),
        title = title.getNotBlankOrDie("DocumentsNetworkEntity/title"),
        docUrlTemp = docUrlTemp.getNotBlankOrDie("DocumentsNetworkEntity/docUrlTemp"),
        docUrlTempWithConfirm = docUrlTempWithConfirm.getNotBlankOrDie("DocumentsNetworkEntity/docUrlTempWithConfirm")
    )

    /**
     * One name/value entry of the params array; both fields default to null so Gson can leave them
     * unset.
     */
    class ParamsNetworkEntity constructor(
        @SerializedName("name") val name: String? = null,
        @SerializedName("value") val value: String? = null
    ) : Dto<Pair<String, String>> {
        // Builds Pair(name, value) with the infix to, after each side passes its blank check.
        override fun convert() = name.getNotBlankOrDie("ParamsNetworkEntity/name") to
                value.getNotBlankOrDie("ParamsNetworkEntity/value")
    }

    /**
     * The JSON title becomes GeneralDocument.name; its check tags use the generalDocs prefix
     * rather than the class name.
     */
    data class GeneralDocumentNetworkEntity(
        @SerializedName("title") val title: String? = null,
        @SerializedName("url") val url: String? = null
    ) : Dto<GeneralDocument> {
        override fun convert() = GeneralDocument(
            name = title.getNotBlankOrDie("generalDocs/title"),
            url = url.getNotBlankOrDie("generalDocs/url")
        )
    }

}
