/*
 * Turns loyalty selection events into analytics events and sends each one through the injected
 * Analytics. Each method copies the code and title fields from its input into a matching event
 * object.
 */
package com.zalsavel.feature.loyaltyselection.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.domain.entity.loyalty.LoyaltyInfo
import com.zalsavel.feature.loyaltyselection.analytics.entities.LoyaltyCategoryOpenedEvent
import com.zalsavel.feature.loyaltyselection.analytics.entities.LoyaltyProgramChangedEvent
import com.zalsavel.feature.loyaltyselection.analytics.entities.LoyaltyProgramDeactivatedEvent
import com.zalsavel.feature.loyaltyselection.data.LoyaltiesAvailableList
import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltyDescriptionUiEntity

import javax.inject.Inject

internal class LoyaltySelectionAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : LoyaltySelectionAnalyticsHandler {

    override fun onLoyaltyProgramChanged(loyaltyInfo: LoyaltyInfo) {
        // Nothing is sent when nextLoyalty is null; only the next program's code and title are
        // reported.
        loyaltyInfo.nextLoyalty?.let {
            val event = LoyaltyProgramChangedEvent(
                nextLoyaltyCode = it.code,
                nextLoyaltyTitle = it.title
            )

            analytics.sendEvent(event)
        }
    }

    /**
     * Always sends an event, with the description's code and title reported as the cancelled
     * program.
     */
    override fun onLoyaltyProgramDeactivated(loyaltyDescription: LoyaltyDescriptionUiEntity) {
        val event = LoyaltyProgramDeactivatedEvent(
            canceledLoyaltyCode = loyaltyDescription.code,
            canceledLoyaltyTitle = loyaltyDescription.title
        )

        analytics.sendEvent(event)
    }

    override fun onLoyaltyCategoryOpened(loyaltiesAvailableList: LoyaltiesAvailableList) {
        // Codes and titles are filled in step, so index i in both arrays is the same program; for
        // example, two loyalties give two codes and two titles. An empty list gives two empty
        // arrays, and the event is still sent.
        val listCode = arrayListOf<String>()
        val listTitle = arrayListOf<String>()

        loyaltiesAvailableList.loyalties.forEach {
            listCode.add(it.code)
            listTitle.add(it.title)
        }

        val event = LoyaltyCategoryOpenedEvent(
            availableLoyaltyCodes = listCode.toTypedArray(),
            availableLoyaltyTitles = listTitle.toTypedArray()
        )

        analytics.sendEvent(event)
    }
}
