/*
 * Epoxy builder extension: creates a PremiumAdvantageItem_ model, runs the given block on it, then
 * adds it to the collector.
 */
package com.zalsavel.uicomponent.feature.premium.entity

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.premiumAdvantageItem(
    modelInitializer: PremiumAdvantageItemBuilder.() -> Unit
) {
    add(PremiumAdvantageItem_().apply { modelInitializer() })
}
