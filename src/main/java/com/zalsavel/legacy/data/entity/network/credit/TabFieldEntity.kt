/*
 * Maps one form field from JSON onto TabField and hands nested parts to their own convert methods.
 * Id, type, required and editMode are required through getOrDie, and the other scalar values pass
 * through unchanged. Activation, hint and dictionary stay null when absent. Fields can nest: the
 * fields list holds more TabFieldEntity objects, and each of these is converted by the same method
 * recursively. PageTabEntity calls this convert for every field of a tab.
 */
package com.zalsavel.legacy.data.entity.network.credit

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.credit.form.TabField
import com.zalsavel.legacy.model.converter.getOrDie

/**
 * The JSON key regExp is stored in the property regex. Unlike PageTabEntity, a missing nested
 * fields list converts to null, not to an empty list, so callers see null for a field with no
 * children.
 */
class TabFieldEntity(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("placeholder") val placeholder: String?,
    @SerializedName("type") val type: FormFieldType?,
    @SerializedName("value") val value: String?,
    @SerializedName("regExp") val regex: String?,
    @SerializedName("mask") val mask: String?,
    @SerializedName("required") val required: Boolean?,
    @SerializedName("minValue") val minValue: String?,
    @SerializedName("maxValue") val maxValue: String?,
    @SerializedName("activation") val activation: FieldActivationEntity?,
    @SerializedName("editMode") val editMode: FormFieldEditMode?,
    @SerializedName("fields") val fields: List<TabFieldEntity>?,
    @SerializedName("hint") val hint: FieldHintEntity?,
    @SerializedName("dictionary") val dictionary: FieldDictionaryEntity?
) : Dto<TabField> {

    /*
    Example:
    [
    {
    "pageName": "aboutMe",
    "pageNum": 2,
    "pageFinal": false,
    "tabs": [
    {
    "name": "myResidence",
    "fields": [
    {
    "id": 1,
    "name": "Region",
    "type": "REGION",
    "value": "Свердловская область",
    "regExp": null,
    "mask": "[\"\\Д\\е\\р\\е\\в\\н\\я\", \" \", \"\\р\\у\\с\\щ\\и\", \" \", \"()\", \"\\р\\у\\с\\Щ\\и\", 1, 1, 1]",
    "minValue": null,
    "maxValue": null,
    "editMode": "WRITE",
    "placeholder": "Регион прописки",
    "activation": null,
    "required": true
    }
    ]
    }
    ]
    }
    ]
     */
    override fun convert(): TabField = TabField(
        id = getOrDie(id, nonNullableFields = "TabFieldEntity/id"),
        name = name,
        placeholder = placeholder,
        type = getOrDie(type, nonNullableFields = "TabFieldEntity/type"),
        value = value,
        regex = regex,
        mask = mask,
        required = getOrDie(required, nonNullableFields = "TabFieldEntity/required"),
        minValue = minValue,
        maxValue = maxValue,
        activation = activation?.convert(),
        editMode = getOrDie(editMode, nonNullableFields = "TabFieldEntity/editMode"),
        fields = fields?.map(TabFieldEntity::convert),
        hint = hint?.convert(),
        dictionary = dictionary?.convert()
    )
}
