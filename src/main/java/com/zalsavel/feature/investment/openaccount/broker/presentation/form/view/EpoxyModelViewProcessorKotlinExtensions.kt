/*
 * Lets a Kotlin model-building block add a BrokerFormView model, set up by the given initializer,
 * to an Epoxy collector.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.form.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.brokerFormView(modelInitializer: BrokerFormViewModelBuilder.() -> Unit) {
    add(BrokerFormViewModel_().apply { modelInitializer() })
}
