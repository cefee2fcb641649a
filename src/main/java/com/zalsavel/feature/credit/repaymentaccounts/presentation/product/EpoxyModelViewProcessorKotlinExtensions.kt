/*
 * Adds a ProductSelectViewModel_ to an Epoxy ModelCollector after applying the caller's builder
 * block.
 */
package com.zalsavel.feature.credit.repaymentaccounts.presentation.product

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.productSelectView(modelInitializer: ProductSelectViewModelBuilder.() -> Unit) {
    add(ProductSelectViewModel_().apply(modelInitializer))
}
