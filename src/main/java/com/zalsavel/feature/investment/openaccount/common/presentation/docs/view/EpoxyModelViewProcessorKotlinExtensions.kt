/*
 * Builds an InvestmentDocViewModel_, applies the given initializer to it and adds it to this
 * collector.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.docs.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.investmentDocView(modelInitializer: InvestmentDocViewModelBuilder.() -> Unit) {
    add(InvestmentDocViewModel_().apply(modelInitializer))
}
