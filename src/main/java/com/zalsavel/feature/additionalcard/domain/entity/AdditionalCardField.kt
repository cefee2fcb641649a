/*
 * One input field: its code, type, title, default code and nullable options list.
 */
package com.zalsavel.feature.additionalcard.domain.entity

data class AdditionalCardField(
    val productFieldCode: String,
    val fieldType: AdditionalCardFieldType,
    val title: String,
    val defaultCode: String,
    val options: List<AdditionalCardFieldOption>?
)
