/*
 * Network response of the PDF form request; convert() reduces it to its url via getOrDie.
 */
package com.zalsavel.feature.card.salary.form.data.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class PdfFormResultNetworkEntity(
    @SerializedName("url")
    val url: String?
) : Dto<String> {

    override fun convert(): String = url.getOrDie("url")
}
