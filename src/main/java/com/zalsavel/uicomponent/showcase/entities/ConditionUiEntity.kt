/*
 * Immutable UI model of a condition: title and type are mandatory, every other property is
 * nullable.
 */
package com.zalsavel.uicomponent.showcase.entities

data class ConditionUiEntity(
    val title: String,
    val description: String?,
    val conditionType: ConditionTypeUiEntity,
    val productFieldCode: String?,
    val externalLink: String?,
    val additionalInfo: AdditionalInfoUiEntity?,
    val iconResId: Int?,
    val iconColorResId: Int?
)
