/*
 * Adds a builder call that configures a StatementDateViewModel_ and adds it to the collector.
 */
package com.zalsavel.feature.stateemployee.presentation.statement.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.statementDateView(modelInitializer: StatementDateViewModelBuilder.() -> Unit) {
    add(StatementDateViewModel_().apply(modelInitializer))
}
