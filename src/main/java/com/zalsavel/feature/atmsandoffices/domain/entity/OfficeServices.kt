/*
 * Records, as one immutable value, which services an office offers.
 */
package com.zalsavel.feature.atmsandoffices.domain.entity

/**
 * The first three flags are non-null Booleans and the other six are nullable, so null stays a
 * separate state from false.
 */
data class OfficeServices(
    val hasOrganizationService: Boolean,
    val hasGosuslugiAcceptance: Boolean,
    val hasDepositary: Boolean,
    val hasCardReissuance: Boolean?,
    val hasLowMobilityCitizenService: Boolean?,
    val hasHappyChildren: Boolean?,
    val hasBiometricsAcceptance: Boolean?,
    val hasOnlineEntry: Boolean?,
    val hasPremiumService: Boolean?,
)
