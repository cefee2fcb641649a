/*
 * Declares every screen change the loyalty feature can request, so its view models depend on this
 * one interface rather than on the app-level navigators. pushMonthExecutionScreen takes the day
 * sets as lists.
 */
package com.zalsavel.feature.loyalty.presentation

interface LocalLoyaltyNavigator {

  fun popToLoyaltyScreen()
  fun pushCashbackFromPartnersScreen()
  fun pushIndicatorDetailsScreen(conditionId: Int)
  fun pushLoyaltyChangeScreen()
  fun pushLoyaltyGuideScreen()
  fun pushLoyaltyHistoryScreen()
  fun pushLoyaltyInfoScreen()
  fun pushLoyaltyRulesScreen(title: String, rule: String)
  fun pushMoneyOperationsScreen()
  fun pushMonthExecutionScreen(year: Int, month: Int, successDays: List<Int>, failedDays: List<Int>, statusFailed: Boolean)
  fun pushSpendBonusesScreen(bankProductId: String, cardId: String)
  fun pushTravelPrivilegesScreen()
}
