/*
 * Gson entity for one document, whose hash, name and url are parsed from JSON and converted into a
 * domain InvestmentDocument.
 */
package com.zalsavel.feature.investment.openaccount.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.InvestmentDocument
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class InvestmentDocumentNetworkEntity : Dto<InvestmentDocument> {

    @SerializedName("hash")
    private var hash: String? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("url")
    private var url: String? = null

    /**
     * Name and url each go through getOrDie with their own path label, while hash may stay null
     * and passes through unchecked.
     */
    override fun convert(): InvestmentDocument {
        return InvestmentDocument(
            name = name.getOrDie("investment/document/name"),
            hash = hash,
            url = url.getOrDie("investment/document/url")
        )
    }
}
