/*
 * Maps a JSON activation rule (a field id, a value and an EQUAL or NOT_EQUAL predicate) onto the
 * domain FieldActivation.
 */
package com.zalsavel.legacy.data.entity.network.credit

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.credit.form.FieldActivation
import com.zalsavel.legacy.model.converter.getOrDie

/**
 * Every property is nullable, so an absent JSON key arrives as null. convert decides what is
 * required, and here it sends all three values through getOrDie, each labelled with its field
 * path.
 */
class FieldActivationEntity(
    @SerializedName("fieldId") val fieldId: Int?,
    @SerializedName("value") val value: String?,
    @SerializedName("predicate") val predicate: FieldActivationPredicate?
) : Dto<FieldActivation> {

    /**
     * Example:
     *     {
    "fieldId": 1,
    "value": "1",
    "predicate": "EQUAL"
    }
     */
    override fun convert(): FieldActivation = FieldActivation(
        fieldId = getOrDie(fieldId, nonNullableFields = "FieldActivationEntity/fieldId"),
        value = getOrDie(value, nonNullableFields = "FieldActivationEntity/value"),
        predicate = getOrDie(predicate, nonNullableFields = "FieldActivationEntity/predicate")
    )
}
