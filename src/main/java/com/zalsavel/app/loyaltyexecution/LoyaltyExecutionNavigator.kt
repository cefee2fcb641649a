/*
 * Navigation contract for the loyalty execution flow, covering indicator details, month calendars,
 * rules and guide screens, and returning to the loyalty screen. Implementations own the back
 * stack, so popToLoyaltyScreen only makes sense after the loyalty screen was pushed.
 */
package com.zalsavel.app.loyaltyexecution

import com.zalsavel.app.loyalty.LoyaltyDepartureScreen

interface LoyaltyExecutionNavigator {

    fun pushIndicatorDetails(conditionId: Int)

    fun popToLoyaltyScreen()

    fun pushLoyaltyScreen(
        bankProductId: String,
        cardId: String,
        departureScreen: LoyaltyDepartureScreen
    )

    /**
     * Days that succeeded and days that failed arrive as separate lists for one year and month.
     */
    fun pushMonthExecutionScreen(
        year: Int,
        month: Int,
        successDays: List<Int>,
        failedDays: List<Int>,
        statusFailed: Boolean
    )

    fun pushLoyaltyRulesScreen(
        title: String,
        rule: String
    )

    fun pushLoyaltyGuideScreen()
}
