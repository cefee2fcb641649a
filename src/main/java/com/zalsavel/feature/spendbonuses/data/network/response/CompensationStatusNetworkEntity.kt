/*
 * Converts the server's compensation status title and text into the domain CompensationStatus,
 * passing each nullable field through getOrDie.
 */
package com.zalsavel.feature.spendbonuses.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationStatus
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class CompensationStatusNetworkEntity(

    @SerializedName("title")
    val title: String?,

    @SerializedName("text")
    val text: String?

) : Dto<CompensationStatus> {

    /**
     * Each getOrDie call gets a label of the form class/field, which names the JSON field being
     * read.
     */
    override fun convert(): CompensationStatus {
        return CompensationStatus(
            title = title.getOrDie("CompensationStatusNetworkEntity/title"),
            text = text.getOrDie("CompensationStatusNetworkEntity/text")
        )
    }
}
