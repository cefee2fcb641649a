/*
 * Optional regExp, note and error texts for a field, plus a non-null required flag.
 */
package com.zalsavel.entity.showcase

data class FieldValidation(
    val regExp: String?,
    val noteText: String?,
    val errorText: String?,
    val required: Boolean
)
