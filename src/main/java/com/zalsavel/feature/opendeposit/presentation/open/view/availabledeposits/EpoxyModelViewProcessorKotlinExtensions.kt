/*
 * Lets Epoxy model-building code create, configure and add an
 * OpenDepositAvailableDepositsViewModel_ in one DSL call.
 */
package com.zalsavel.feature.opendeposit.presentation.open.view.availabledeposits

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.openDepositAvailableDepositsView(modelInitializer: OpenDepositAvailableDepositsViewModelBuilder.() -> Unit) {
    add(OpenDepositAvailableDepositsViewModel_().apply(modelInitializer))
}
