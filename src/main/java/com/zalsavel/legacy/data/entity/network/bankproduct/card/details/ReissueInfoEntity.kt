/*
 * Converts the card-details reissue JSON block into a Reissue domain model. Missing boolean flags
 * default to false, the text fields pass through unchanged, and the nested request is delegated to
 * ReissueRequestEntity.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.card.details

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.bankproduct.card.Reissue

/**
 * Сущность "Перевыпуск" для деталей по карте.
 */
@Suppress("PropertyName", "unused", "KDocMissingDocumentation")
data class ReissueInfoEntity(
    @SerializedName("available")
    val isAvailableInApp: Boolean? = null,
    @SerializedName("free")
    val isFree: Boolean?,
    @SerializedName("priceText")
    val priceText: String?,
    @SerializedName("term")
    val term: String?,
    @SerializedName("request")
    val request: ReissueRequestEntity?
) : Dto<Reissue> {

    /**
     * The request is null either when the JSON lacked it or when ReissueRequestEntity.convert()
     * rejected it as incomplete.
     */
    override fun convert(): Reissue {
        return Reissue(
            isAvailableInApp = isAvailableInApp ?: false,
            price = priceText,
            isFree = isFree ?: false,
            term = term,
            request = request?.convert()
        )
    }
}
