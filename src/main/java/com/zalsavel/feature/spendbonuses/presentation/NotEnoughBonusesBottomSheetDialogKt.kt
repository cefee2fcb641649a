/*
 * Declares the module-internal tag string for the not-enough-bonuses bottom sheet dialog.
 */
package com.zalsavel.feature.spendbonuses.presentation

internal const val NOT_ENOUGH_BONUSES_TAG = "not_enough_bonuses_bottom_sheet_dialog"
