/*
 * Creates a BuyFundCheckBoxModel_, runs the builder lambda on it, then adds it to the Epoxy
 * ModelCollector.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.buy

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.buyFundCheckBox(modelInitializer: BuyFundCheckBoxModelBuilder.() -> Unit): Unit {
    val model = BuyFundCheckBoxModel_()
    model.modelInitializer()
    this.add(model)
}
