/*
 * Immutable alert model carrying one flag about having many conditions.
 */
package com.zalsavel.feature.loyaltyselection.presentation.entities

data class LoyaltySelectionAlertUiEntity(val hasManyConditions: Boolean)
