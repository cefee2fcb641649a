/*
 * Maps a JSON dictionary block onto the domain FieldDictionary, converting each item through
 * FieldDictionaryItemEntity.convert. The type is required and goes through getOrDie, while a
 * missing or null contents array becomes an empty list instead.
 */
package com.zalsavel.legacy.data.entity.network.credit

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.credit.form.FieldDictionary
import com.zalsavel.legacy.model.converter.getOrDie

class FieldDictionaryEntity(
    @SerializedName("type") val type: FieldDictionaryType?,
    @SerializedName("contents") val contents: List<FieldDictionaryItemEntity>?
) : Dto<FieldDictionary> {
    /*
    Example:
    "dictionary": {
     "type": "LIST",
     "contents": [
       {
         "referenceId": "ID",
         "value": "ID"
       }
     ]
   },
     */
    override fun convert(): FieldDictionary =
        FieldDictionary(
            type = getOrDie(type, nonNullableFields = "FieldDictionaryEntity/type"),
            contents = contents?.map(FieldDictionaryItemEntity::convert) ?: emptyList()
        )
}
