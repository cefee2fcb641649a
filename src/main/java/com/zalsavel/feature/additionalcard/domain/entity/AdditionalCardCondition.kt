/*
 * Holds one condition: title and type, with optional description, field code, link and
 * AdditionalInfo.
 */
package com.zalsavel.feature.additionalcard.domain.entity

data class AdditionalCardCondition(
    val title: String,
    val description: String?,
    val conditionType: AdditionalCardConditionType,
    val productFieldCode: String?,
    val externalLink: String?,
    val additionalInfo: AdditionalInfo?
)
