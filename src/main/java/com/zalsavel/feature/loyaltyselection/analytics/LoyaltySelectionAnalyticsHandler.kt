/*
 * Declares the analytics hooks for loyalty selection: changing a program, deactivating one, and
 * opening a category of available programs.
 */
package com.zalsavel.feature.loyaltyselection.analytics

import com.zalsavel.domain.entity.loyalty.LoyaltyInfo
import com.zalsavel.feature.loyaltyselection.data.LoyaltiesAvailableList
import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltyDescriptionUiEntity

interface LoyaltySelectionAnalyticsHandler {

    fun onLoyaltyProgramChanged(loyaltyInfo: LoyaltyInfo)

    fun onLoyaltyProgramDeactivated(loyaltyDescription: LoyaltyDescriptionUiEntity)

    fun onLoyaltyCategoryOpened(loyaltiesAvailableList: LoyaltiesAvailableList)
}
