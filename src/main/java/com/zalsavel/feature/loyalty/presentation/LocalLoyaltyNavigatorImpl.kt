/*
 * Implements LocalLoyaltyNavigator by forwarding each call to one of the app-level navigators
 * injected in the constructor, with no state of its own. Several targets differ from the method
 * name: the change screen goes to the selection navigator, the info screen to the intro navigator,
 * and popping back to the loyalty screen goes through the execution navigator. Money operations is
 * the only call routed to the root navigator.
 */
package com.zalsavel.feature.loyalty.presentation

import com.zalsavel.app.cashbackfrompartners.CashbackFromPartnersNavigator
import com.zalsavel.app.loyaltyexecution.LoyaltyExecutionNavigator
import com.zalsavel.app.loyaltyhistory.LoyaltyHistoryNavigator
import com.zalsavel.app.loyaltyintro.LoyaltyIntroNavigator
import com.zalsavel.app.loyaltyselection.LoyaltySelectionNavigator
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.app.spendbonuses.SpendBonusesNavigator
import com.zalsavel.app.travelPrivileges.TravelPrivilegesNavigator
import javax.inject.Inject

/**
 * Eight navigators serve twelve methods; the execution navigator alone handles five of them, so a
 * change to it affects most of the feature's transitions.
 */
class LocalLoyaltyNavigatorImpl @Inject constructor(
  private val rootNavigator: RootNavigator,
  private val loyaltyIntroNavigator: LoyaltyIntroNavigator,
  private val loyaltySelectionNavigator: LoyaltySelectionNavigator,
  private val loyaltyHistoryNavigator: LoyaltyHistoryNavigator,
  private val spendBonusesNavigator: SpendBonusesNavigator,
  private val loyaltyExecutionNavigator: LoyaltyExecutionNavigator,
  private val cashbackFromPartnersNavigator: CashbackFromPartnersNavigator,
  private val travelPrivilegesNavigator: TravelPrivilegesNavigator
) : LocalLoyaltyNavigator {
  override fun popToLoyaltyScreen() {
    loyaltyExecutionNavigator.popToLoyaltyScreen()
  }

  override fun pushCashbackFromPartnersScreen() {
    cashbackFromPartnersNavigator.pushCashbackFromPartnersScreen()
  }

  override fun pushIndicatorDetailsScreen(conditionId: Int) {
    loyaltyExecutionNavigator.pushIndicatorDetails(conditionId)
  }

  override fun pushLoyaltyChangeScreen() {
    loyaltySelectionNavigator.pushLoyaltySelectionScreen()
  }

  override fun pushLoyaltyGuideScreen() {
    loyaltyExecutionNavigator.pushLoyaltyGuideScreen()
  }

  override fun pushLoyaltyHistoryScreen() {
    loyaltyHistoryNavigator.pushLoyaltyHistoryScreen()
  }

  override fun pushLoyaltyInfoScreen() {
    loyaltyIntroNavigator.pushLoyaltyIntroScreen()
  }

  /**
   * Both arguments are strings, so swapping title and rule would still compile but show the rule
   * text as the title.
   */
  override fun pushLoyaltyRulesScreen(title: String, rule: String) {
    loyaltyExecutionNavigator.pushLoyaltyRulesScreen(title, rule)
  }

  /**
   * popToProducts = false is passed on purpose. Changing it changes how this push treats the
   * current back stack.
   */
  override fun pushMoneyOperationsScreen() {
    // First argument keeps its default, the second is passed explicitly
    rootNavigator.pushMoneyOperationsScreen(popToProducts = false)
  }

  /**
   * Arguments pass through in the same order and unchanged, including the day lists.
   */
  override fun pushMonthExecutionScreen(year: Int, month: Int, successDays: List<Int>, failedDays: List<Int>, statusFailed: Boolean) {
    loyaltyExecutionNavigator.pushMonthExecutionScreen(year, month, successDays, failedDays, statusFailed)
  }

  /**
   * bankProductId and cardId are both strings, so their order here is checked by no compiler and
   * must match the target navigator's parameters.
   */
  override fun pushSpendBonusesScreen(bankProductId: String, cardId: String) {
    spendBonusesNavigator.pushSpendBonusesScreen(bankProductId, cardId)
  }

  override fun pushTravelPrivilegesScreen() {
    travelPrivilegesNavigator.pushTravelPrivilegesScreen()
  }

}
