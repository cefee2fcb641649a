/*
 * An event that asks the UI to open a sub-product chooser for a partner, with the sub-products to
 * offer and the preselected one, which may be null.
 */
package com.zalsavel.feature.investment.refill.presentation.main

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.investments.InvestmentPartner
import com.zalsavel.domain.entity.investments.refill.InvestmentSubProduct

data class OpenSubProductChooser(
    val partner: InvestmentPartner,
    val selected: InvestmentSubProduct?,
    val subProducts: List<InvestmentSubProduct>
) : Event
