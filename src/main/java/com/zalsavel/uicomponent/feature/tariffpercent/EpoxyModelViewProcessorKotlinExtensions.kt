/*
 * Lets Epoxy model-building code add a TariffPercentView model configured through its generated
 * builder.
 */
package com.zalsavel.uicomponent.feature.tariffpercent

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.tariffPercentView(modelInitializer: TariffPercentViewModelBuilder.() -> Unit) {
  add(
    TariffPercentViewModel_().apply {
      modelInitializer()
    }
  )
}
