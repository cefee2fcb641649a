/*
 * Holds the result of one selection load, combining the privileged flag, the current loyalty and
 * the available programs.
 */
package com.zalsavel.feature.loyaltyselection.domain.entity

import com.zalsavel.domain.entity.loyalty.LoyaltyInfo
import com.zalsavel.feature.loyaltyselection.data.LoyaltiesAvailableList

data class LoyaltySelectionContent(
    val isPrivilegedClient: Boolean,
    val loyaltyInfo: LoyaltyInfo,
    val loyaltiesAvailableList: LoyaltiesAvailableList
)
