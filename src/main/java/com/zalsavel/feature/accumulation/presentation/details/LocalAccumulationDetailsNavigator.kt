/*
 * Navigation contract for the accumulation details screen, where each method opens one destination
 * using identifiers and values the caller already holds.
 */
package com.zalsavel.feature.accumulation.presentation.details

import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign

interface LocalAccumulationDetailsNavigator {
  fun pushRequisitesScreen(accumulation: Accumulation)

  /**
   * Unlike the other identifiers, productId may be null and is passed on unchanged.
   */
  fun pushIncreaseAccumulationScreen(productId: String?)

  fun pushCloseAccumulationScreen(
    bankProductId: String,
    deptAmountAtClosing: Long,
    percentAtClosing: Double
  )

  fun pushAboutProductScreen(productId: String)

  fun pushProductPrivacySettingsScreen(bankProductId: String)

  fun pushStatementScreen(
    bankProductId: String,
    productDesign: BankProductDesign?,
    productType: ProductType
  )
}
