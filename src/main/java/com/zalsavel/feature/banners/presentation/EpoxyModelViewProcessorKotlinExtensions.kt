/*
 * Adds a BannersItemViewModel_ set up by the given initializer to the collector, which gives
 * BannersWidget its bannersItemView builder.
 */
package com.zalsavel.feature.banners.presentation

import com.airbnb.epoxy.ModelCollector

@Suppress("unused", "UNUSED_PARAMETER")
inline fun ModelCollector.bannersItemView(
        modelInitializer: BannersItemViewModelBuilder.() -> Unit
) {
    add(BannersItemViewModel_().apply { modelInitializer() })
}
