/*
 * Maps one payment category from JSON into a LegacyPaymentCategory.
 */
package com.zalsavel.legacy.data.entity.network.payments

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.payments.LegacyPaymentCategory
import com.zalsavel.legacy.model.converter.getOrDie

data class PaymentCategoryEntity(
    @SerializedName("id")
    val id: String?,
    @SerializedName("logoUrl")
    val logoUrl: String?,
    @SerializedName("title")
    val title: String?
) : Dto<LegacyPaymentCategory> {
    /**
     * All three values are required: each passes through getOrDie under its own label, and the
     * JSON logoUrl becomes categoryIconUrl.
     */
    override fun convert() = LegacyPaymentCategory(
        id = getOrDie(id, "service type id"),
        categoryIconUrl = getOrDie(logoUrl, "logo_url"),
        title = getOrDie(title, "title")
    )
}
