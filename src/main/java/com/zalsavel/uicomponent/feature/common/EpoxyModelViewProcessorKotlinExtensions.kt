/*
 * Lets Epoxy model-building code add a CommonInfoView model configured by a builder block.
 */
package com.zalsavel.uicomponent.feature.common

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.commonInfoView(modelInitializer: CommonInfoViewModelBuilder.() -> Unit) {
    add(CommonInfoViewModel_().apply(modelInitializer))
}
