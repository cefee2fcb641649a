/*
 * Holds what the loyalty selection screen displays: descriptions, a minimum compensation amount,
 * the current loyalty code, a privileged-client flag, and an optional change date and alert.
 */
package com.zalsavel.feature.loyaltyselection.presentation.entities

import org.joda.time.DateTime

/**
 * Both loyaltyChangeDate and loyaltySelectionAlertUiEntity are nullable, so code reading this
 * entity must handle their absence.
 */
data class LoyaltySelectionContentUiEntity(
    val descriptions: List<LoyaltyDescriptionInfoUiEntity>,
    val minCompensationAmount: Long,
    val currentLoyaltyCode: String,
    val loyaltyChangeDate: DateTime?,
    val isPrivilegedClient: Boolean,
    val loyaltySelectionAlertUiEntity: LoyaltySelectionAlertUiEntity?
)
