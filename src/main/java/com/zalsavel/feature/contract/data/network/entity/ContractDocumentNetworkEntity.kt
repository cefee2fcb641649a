/*
 * Gson DTO for one contract document, converted into the domain ContractDocument. Every field,
 * including each template parameter, goes through getOrDie along with its path in the response.
 * The params list is converted item by item into name/value pairs.
 */
package com.zalsavel.feature.contract.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.contract.ContractDocument
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie

data class ContractDocumentNetworkEntity(
    @SerializedName("title")
    private val title: String?,
    @SerializedName("docUrlTemp")
    private val docUrlTemp: String?,
    @SerializedName("docUrlTempWithConfirm")
    private val docUrlTempWithConfirm: String?,
    @SerializedName("params")
    private val params: List<ParameterNetworkEntity>?
) : Dto<ContractDocument> {
    /**
     * One template parameter, turned into a Pair of name to value. Both halves are passed through
     * getOrDie, so neither may be absent.
     */
    data class ParameterNetworkEntity(
        @SerializedName("name")
        private val name: String?,
        @SerializedName("value")
        private val value: String?
    ) : Dto<Pair<String, String>> {
        /**
         * For example, name "sum" with value "1000" becomes the pair ("sum", "1000").
         */
        override fun convert(): Pair<String, String> =
            Pair(
                getOrDie(
                    value = name,
                    nonNullableFields = "operation/docs/params/name"
                ),
                getOrDie(
                    value = value,
                    nonNullableFields = "operation/docs/params/value"
                )
            )
    }

    /**
     * title becomes name, docUrlTemp the plain document URL, and docUrlTempWithConfirm the signed
     * document URL. The params list is converted through the list convert extension into fields.
     */
    override fun convert(): ContractDocument =
        ContractDocument(
            name = getOrDie(
                value = title,
                nonNullableFields = "operation/docs/title"
            ),
            docUrl = getOrDie(
                value = docUrlTemp,
                nonNullableFields = "operation/docs/docUrlTemp"
            ),
            signedDocUrl = getOrDie(
                value = docUrlTempWithConfirm,
                nonNullableFields = "operation/docs/docUrlTempWithConfirm"
            ),
            fields = getOrDie(
                value = params,
                nonNullableFields = "operation/docs/params"
            ).convert()
        )
}
