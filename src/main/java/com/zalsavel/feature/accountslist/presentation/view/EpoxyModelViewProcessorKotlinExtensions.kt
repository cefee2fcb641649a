/*
 * Lets an Epoxy ModelCollector add account and privacy account row models, configured through an
 * initializer block.
 */
package com.zalsavel.feature.accountslist.presentation.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.accountItemView(modelInitializer: AccountItemViewModelBuilder.() -> Unit) {
    add(AccountItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.privacyAccountItemView(modelInitializer: PrivacyAccountItemViewModelBuilder.() -> Unit) {
    add(PrivacyAccountItemViewModel_().apply(modelInitializer))
}
