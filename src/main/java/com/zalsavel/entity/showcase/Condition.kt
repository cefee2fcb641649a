/*
 * Immutable record of one condition, in which only title and conditionType are non-null.
 */
package com.zalsavel.entity.showcase

data class Condition(
    val title: String,
    val description: String?,
    val conditionType: ConditionType,
    val productFieldCode: String?,
    val externalLink: String?,
    val additionalInfo: AdditionalInfo?
)
