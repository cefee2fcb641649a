/*
 * Adds a PartnerAddressViewModel_, configured by the caller's builder block, to an Epoxy
 * ModelCollector.
 */
package com.zalsavel.feature.cashbackfrompartners.addresslist.presentation.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.partnerAddressView(modelInitializer: PartnerAddressViewModelBuilder.() -> Unit) {
    add(PartnerAddressViewModel_().apply(modelInitializer))
}
