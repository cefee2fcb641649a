/*
 * Turns the nested reissue-request JSON into a ReissueRequest, or null when it is incomplete. Each
 * of the three fields is required and goes through getOrDie. Any ConvertException raised while
 * building the object is caught, so a partial request does not break the enclosing
 * ReissueInfoEntity conversion.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.card.details

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.exception.ConvertException
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.bankproduct.card.ReissueRequest
import com.zalsavel.legacy.domain.model.bankproduct.card.ReissueStatus
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

/**
 * Сущность "Запрос на перевыпуск" для деталей по карте.
 */
@Suppress("PropertyName", "unused", "KDocMissingDocumentation")
data class ReissueRequestEntity(
    @SerializedName("officeId")
    val officeId: String?,
    @SerializedName("createDate")
    val createDate: DateTime?,
    @SerializedName("status")
    val status: ReissueStatus?
) : Dto<ReissueRequest?> {
    /**
     * Checks run in order officeId, createDate, status; the first missing one raises, and the rest
     * are not checked.
     */
    override fun convert(): ReissueRequest? {
        return try {
            ReissueRequest(
                officeId = officeId.getOrDie("officeId"),
                createDate = createDate.getOrDie("createDate"),
                status = status.getOrDie("status")
            )
        } catch (e: ConvertException) {
            // Only ConvertException is swallowed; any other exception from building the model
            // still propagates to the caller.
            null
        }
    }
}
