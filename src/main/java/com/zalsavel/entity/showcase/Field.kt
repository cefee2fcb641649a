/*
 * Immutable record of one field, in which validation, options and range may be null and the other
 * properties are required.
 */
package com.zalsavel.entity.showcase

data class Field(
    val productFieldCode: String,
    val fieldType: FieldType,
    val title: String,
    val defaultCode: String,
    val validation: FieldValidation?,
    val options: List<FieldOption>?,
    val range: FieldRange?
)
