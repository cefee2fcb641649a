/*
 * Validation settings: optional regex and texts, plus a required flag.
 */
package com.zalsavel.uicomponent.showcase.entities

data class FieldValidationUiEntity(
    val regExp: String?,
    val noteText: String?,
    val errorText: String?,
    val required: Boolean
)
