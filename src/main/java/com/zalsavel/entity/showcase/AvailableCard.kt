/*
 * Describes one card on offer, with its type, colours, design, tariff, segment and plastic
 * details.
 */
package com.zalsavel.entity.showcase

data class AvailableCard(
    val id: Int,
    val code: String,
    val title: String,
    val type: AvailableCardType,
    val bgColor: String?,
    val bgVirtualCardColor: String?,
    val textColor: String?,
    val tariffTypeId: String,
    val designUrl: String,
    val segment: String,
    val isVirtual: Boolean,
    val plasticTypeCode: String,
    val infoBlock: InfoBlock,
    val availableProducts: List<Map<String, Any>>,
)
