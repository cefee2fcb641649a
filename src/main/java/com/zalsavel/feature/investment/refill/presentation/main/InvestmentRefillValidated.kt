/*
 * Groups the bank product funding the refill with the investment product, partner and sub-product
 * it targets. All four are non-null, so an instance exists only once each one is known.
 */
package com.zalsavel.feature.investment.refill.presentation.main

import com.zalsavel.domain.entity.investments.InvestmentPartner
import com.zalsavel.domain.entity.investments.refill.InvestmentProduct
import com.zalsavel.domain.entity.investments.refill.InvestmentSubProduct
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class InvestmentRefillValidated(
    val currentSource: BankProduct,
    val currentProduct: InvestmentProduct,
    val currentPartner: InvestmentPartner,
    val currentSubProduct: InvestmentSubProduct
)
