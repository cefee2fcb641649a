/*
 * Immutable UI model of one loyalty condition and its rules.
 */
package com.zalsavel.feature.loyaltyselection.presentation.entities

import com.zalsavel.library.extensions.androidLazy

data class LoyaltyConditionUiEntity(
    val title: String?,
    val percentText: String,
    val rules: List<LoyaltyRuleUiEntity>
) {
    /**
     * True when any rule has non-null additionalInfo; false when rules is empty.
     */
    val hasAdditionalInfo: Boolean by androidLazy { rules.any { it.additionalInfo != null } }
}
