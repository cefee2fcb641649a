/*
 * Holds a Gson-parsed example record and turns it into the domain UkExample through convert. Every
 * field is declared nullable, so a JSON key that is missing arrives as null.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.group

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.group.UkExample
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.library.text.replaceBrToNewLine

data class UkExampleNetworkEntity(
    @SerializedName("title")
    val title: String?,
    @SerializedName("additionalDescription")
    val additionalDescription: String?,
    @SerializedName("header")
    val header: String?,
    @SerializedName("exampleUrl")
    val exampleUrl: String?,
    @SerializedName("terminology")
    val terminology: String?,
    @SerializedName("sectionTitle")
    val sectionTitle: String?
) : Dto<UkExample> {
    /**
     * Only title and exampleUrl pass through getOrDie. The safe call runs additionalDescription
     * through replaceBrToNewLine only when it is present, so null stays null. header, terminology
     * and sectionTitle are copied unchanged.
     */
    override fun convert(): UkExample =
        UkExample(
            title = title.getOrDie("title"),
            additionalDescription = additionalDescription?.replaceBrToNewLine(),
            header = header,
            exampleUrl = exampleUrl.getOrDie("exampleUrl"),
            terminology = terminology,
            sectionTitle = sectionTitle
        )
}
