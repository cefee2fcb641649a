/*
 * Handles accumulation details navigation by passing each request to a feature navigator injected
 * through the constructor. The one exception is the about-product screen, which is opened directly
 * on a NavController through a generated directions object. The NavController is wrapped in
 * toothpick Lazy and is resolved only when get() is called. Most methods forward their arguments
 * unchanged. The requisites and closing routes first reshape their inputs into the target
 * navigator's types.
 */
package com.zalsavel.feature.accumulation.presentation.details

import androidx.navigation.NavController

import com.zalsavel.app.accumulation.AccumulationLoyaltyNavigator
import com.zalsavel.app.closeaccount.AccumulationClosingInfoArg
import com.zalsavel.app.privacy.ProductPrivacySettingsNavigator
import com.zalsavel.app.requisites.RequisitesNavigator
import com.zalsavel.app.requisites.entity.BankProductRequisitesDesign
import com.zalsavel.app.requisites.entity.RequisitesType
import com.zalsavel.app.statement.StatementNavigator
import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.feature.app.closeaccount.CloseAccountNavigator
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory

import javax.inject.Inject

import toothpick.Lazy

class LocalAccumulationDetailsNavigatorImpl @Inject constructor(
  private val requisitesNavigator: RequisitesNavigator,
  private val closeAccountNavigator: CloseAccountNavigator,
  private val productPrivacySettingsNavigator: ProductPrivacySettingsNavigator,
  private val statementNavigator: StatementNavigator,
  private val openAccumulationLoyaltyNavigator: AccumulationLoyaltyNavigator,
  private val navController: Lazy<NavController>,
) : LocalAccumulationDetailsNavigator {

  override fun pushRequisitesScreen(accumulation: Accumulation) {
    // The design is derived from the accumulation itself, and only its text color, background
    // color and background image reach the requisites screen.
    val design = BankProductDesignFactory.getDesign(accumulation)
    requisitesNavigator.pushRequisitesRootScreen(
      accumulation.bankProductId,
      RequisitesType.ACCUMULATION,
      BankProductRequisitesDesign(design.textColor, design.backgroundColor, design.backgroundImage)
    )
  }

  override fun pushIncreaseAccumulationScreen(productId: String?) {
    openAccumulationLoyaltyNavigator.pushIncreaseRateScreen(productId)
  }

  override fun pushCloseAccumulationScreen(
    bankProductId: String,
    deptAmountAtClosing: Long,
    percentAtClosing: Double
  ) {
    // Both closing figures travel as one AccumulationClosingInfoArg, with the amount first and the
    // percent second.
    closeAccountNavigator.pushCloseAccumulationScreen(
      bankProductId,
      AccumulationClosingInfoArg(deptAmountAtClosing, percentAtClosing)
    )
  }

  override fun pushAboutProductScreen(productId: String) {
    // get() resolves the NavController here, and navigate throws if the accumulationTariff action
    // is not reachable from the current destination.
    navController.get().navigate(AccumulationDetailsFragmentDirections.accumulationTariff(productId))
  }

  override fun pushProductPrivacySettingsScreen(bankProductId: String) {
    productPrivacySettingsNavigator.pushProductPrivacySettingsScreen(bankProductId)
  }

  override fun pushStatementScreen(
    bankProductId: String,
    productDesign: BankProductDesign?,
    productType: ProductType
  ) {
    statementNavigator.pushStatement(bankProductId, productDesign, productType)
  }

}
