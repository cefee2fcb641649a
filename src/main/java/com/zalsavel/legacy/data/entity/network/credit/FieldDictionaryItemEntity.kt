/*
 * Maps one dictionary entry, a reference id and a value, onto FieldDictionaryItem.
 * FieldDictionaryEntity calls this convert for each element of its contents list.
 */
package com.zalsavel.legacy.data.entity.network.credit

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.credit.form.FieldDictionaryItem
import com.zalsavel.legacy.model.converter.getOrDie

/**
 * Both values are passed to FieldDictionaryItem by position, and both are required through
 * getOrDie, labelled with their field path.
 */
class FieldDictionaryItemEntity(
    @SerializedName("referenceId") val referenceId: String?,
    @SerializedName("value") val value: String?
) : Dto<FieldDictionaryItem> {
    /*
    Example:
    {
         "referenceId": "ID",
         "value": "ID"
       }
    */
    override fun convert(): FieldDictionaryItem = FieldDictionaryItem(
        getOrDie(referenceId, nonNullableFields = "FieldDictionaryItemEntity/referenceId"),
        getOrDie(value, nonNullableFields = "FieldDictionaryItemEntity/value")
    )

}
