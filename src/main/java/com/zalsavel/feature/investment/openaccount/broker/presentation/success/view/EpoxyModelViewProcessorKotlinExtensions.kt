/*
 * Lets a ModelCollector build a BrokerSuggestionView row in place: a new model is created, the
 * caller's initializer is run on it, and the model is added.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.success.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.brokerSuggestionView(modelInitializer: BrokerSuggestionViewModelBuilder.() -> Unit) {
    add(
            BrokerSuggestionViewModel_()
                    .apply { modelInitializer() }
    )
}
