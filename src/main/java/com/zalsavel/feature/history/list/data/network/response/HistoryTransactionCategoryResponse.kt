/*
 * Maps one transaction-category JSON object, whose keys Gson fills through the SerializedName
 * annotations, into the domain HistoryTransactionCategory in convert(). Every field except
 * priority goes through getOrDie with its own key name as the label. The color string goes through
 * parseColorInt, and the type and product-type strings are looked up as enum constants.
 */
package com.zalsavel.feature.history.list.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.history.HistoryProductType
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategoryType
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.library.presentation.extensions.parseColorInt

class HistoryTransactionCategoryResponse(
    @SerializedName(value = "code")
    val code: String?,
    @SerializedName(value = "value")
    val value: String?,
    @SerializedName(value = "color")
    val color: String?,
    @SerializedName(value = "type")
    val type: String?,
    @SerializedName(value = "priority")
    val priority: Int?,
    @SerializedName(value = "productTypes")
    val productTypes: List<String>?
) : Dto<HistoryTransactionCategory> {

    /**
     * The enum lookups use valueOf, which throws IllegalArgumentException for any name not
     * declared exactly, so one unknown product type in the list fails the whole category. Priority
     * is the only value passed on still nullable.
     */
    override fun convert() = HistoryTransactionCategory(
        code = code.getOrDie("code"),
        value = value.getOrDie("value"),
        color = color.getOrDie("color").parseColorInt(),
        priority = priority,
        type = HistoryTransactionCategoryType.valueOf(type.getOrDie("type")),
        productTypes = productTypes.getOrDie("productTypes").map(HistoryProductType::valueOf)
    )
}
