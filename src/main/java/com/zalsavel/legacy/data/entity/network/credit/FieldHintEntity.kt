/*
 * Maps a field's JSON hint onto FieldHint. Only body is required through getOrDie, while header
 * and image pass through as they are. A hint with just header and body, like the example, converts
 * with image left null.
 */
package com.zalsavel.legacy.data.entity.network.credit

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.credit.form.FieldHint
import com.zalsavel.legacy.model.converter.getOrDie

class FieldHintEntity(
    @SerializedName("header") val header: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("image") val image: String?
) : Dto<FieldHint> {
    /*
    Example:
     "hint": {
     "header": "С чем это сравнить?",
     "body": "Ежемесячный доход после уплаты налогов"
   }
     */
    override fun convert(): FieldHint = FieldHint(
        header = header,
        body = getOrDie(body, nonNullableFields = "FieldHintEntity/body"),
        image = image
    )
}
