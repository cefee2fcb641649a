/*
 * Gathers the data shown for one available card: its identity codes, colors, design URL,
 * advantages, conditions, fields and an optional message.
 */
package com.zalsavel.uicomponent.showcase.entities

/**
 * Only message may be null. The values in availableProducts are untyped Any, so readers must cast
 * each map entry themselves.
 */
data class AvailableCardUiEntity(
    val id: Int,
    val code: String,
    val title: String,
    val type: CardTypeUiEntity,
    val typeCode: String,
    val bgColor: Int,
    val bgColor2: Int,
    val textColor: Int,
    val tariffTypeId: String,
    val designUrl: String,
    val segment: String,
    val advantages: List<AdvantageUiEntity>,
    val isVirtual: Boolean,
    val plasticTypeCode: String,
    val conditions: List<ConditionUiEntity>,
    val fields: List<FieldUiEntity>,
    val message: InfoBlockMessageUiEntity?,
    val availableProducts: List<Map<String, Any>>
)
