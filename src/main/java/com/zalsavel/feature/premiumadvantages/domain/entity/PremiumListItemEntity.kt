/*
 * List item value holding an integer order and a nullable list of advantage elements.
 */
package com.zalsavel.feature.premiumadvantages.domain.entity

data class PremiumListItemEntity(
    val order: Int,
    val elements: List<AdvantageElementEntity>?,
)
