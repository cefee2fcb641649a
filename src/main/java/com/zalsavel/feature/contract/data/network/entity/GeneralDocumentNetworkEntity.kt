/*
 * Maps one general document from the network response (a title and a url) into the domain
 * GeneralDocument through getOrDie.
 */
package com.zalsavel.feature.contract.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.contract.GeneralDocument
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class GeneralDocumentNetworkEntity(
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?
) : Dto<GeneralDocument> {
    /**
     * The JSON field "title" becomes the domain field name. Both labels use the "generalDocs/"
     * prefix, not the class name.
     */
    override fun convert(): GeneralDocument =
        GeneralDocument(
            name = getOrDie(title, "generalDocs/title"),
            url = getOrDie(url, "generalDocs/url")
        )
}
