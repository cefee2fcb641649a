/*
 * Holds one virtual salary card offer as an immutable value with styling, codes, an info block,
 * product maps and screen texts.
 */
package com.zalsavel.domain.entity.cardsalary

import com.zalsavel.entity.showcase.AvailableCardType
import com.zalsavel.entity.showcase.InfoBlock

/**
 * Only the three color fields may be null; every other field must be supplied at construction.
 */
data class VirtualSalaryCardOffer(
    val code: String,
    val title: String,
    val type: AvailableCardType,
    val bgColor: String?,
    val bgVirtualCardColor: String?,
    val textColor: String?,
    val designUrl: String,
    val plasticTypeCode: String,
    val infoBlock: InfoBlock,
    val availableProducts: List<Map<String, Any>>,
    val screens: VirtualSalaryScreens
)
