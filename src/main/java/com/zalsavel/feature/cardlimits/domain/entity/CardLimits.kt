/*
 * Groups all card limits with a single lock flag for the whole set.
 */
package com.zalsavel.feature.cardlimits.domain.entity

data class CardLimits(
    val isLocked: Boolean,
    val limits: List<CardLimit>
)
