/*
 * Holds one form field's definition and current value as a serializable record, which can nest
 * child fields in fields. displayedValue gives the dictionary's display text for dictionary fields
 * and the raw value for every other type.
 */
package com.zalsavel.legacy.domain.model.credit.form

import com.zalsavel.legacy.data.entity.network.credit.FormFieldEditMode
import com.zalsavel.legacy.data.entity.network.credit.FormFieldType
import java.io.Serializable

data class TabField(
    val id: Int,
    val name: String?,
    val placeholder: String?,
    val type: FormFieldType,
    val value: String?,
    val regex: String?,
    val mask: String?,
    val required: Boolean,
    val minValue: String?,
    val maxValue: String?,
    val activation: FieldActivation?,
    val editMode: FormFieldEditMode,
    val fields: List<TabField>?,
    val hint: FieldHint?,
    val dictionary: FieldDictionary?
) : Serializable {

    val displayedValue: String?
        get() = if (type == FormFieldType.DICTIONARY) {
            dictionary?.getDisplayedValue(value)
        } else value
}
