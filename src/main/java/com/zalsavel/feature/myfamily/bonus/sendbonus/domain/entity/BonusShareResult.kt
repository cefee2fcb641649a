/*
 * Holds the outcome of a bonus share: a comment and the shared amount.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.domain.entity

data class BonusShareResult (
    val comment: String,
    val amount: Double
)
