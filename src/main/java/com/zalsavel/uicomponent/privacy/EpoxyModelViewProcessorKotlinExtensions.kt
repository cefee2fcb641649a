package com.zalsavel.uicomponent.privacy

import com.airbnb.epoxy.ModelCollector

/**
 * Adds a [PrivacyProductsHeaderViewModel_] to this collector. The user's lambda extends
 * [PrivacyProductsHeaderViewModelBuilder], the builder class generated for the model.
 *
 * Using this extension looks like:
 * ```
 * modelCollector {
 *   privacyProductsHeaderView {
 *     id("someId")
 *     // etc
 *   }
 * }
 * ```
 **/
public inline fun ModelCollector.privacyProductsHeaderView(
    modelInitializer: PrivacyProductsHeaderViewModelBuilder.() -> Unit
) {
    // The initializer runs before the model is added, so the id and props it sets are already on
    // the model.
    add(PrivacyProductsHeaderViewModel_().apply { modelInitializer() })
}
