/*
 * Lets an Epoxy model-building block add a transactions stub model, configured by the given
 * initializer.
 */
@file:JvmName("EpoxyModelViewProcessorKotlinExtensionsKt")

package com.zalsavel.feature.transaction.presentation.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.transactionsStub(modelInitializer: TransactionsStubModelBuilder.() -> Unit) {
    add(TransactionsStubModel_().apply(modelInitializer))
}
