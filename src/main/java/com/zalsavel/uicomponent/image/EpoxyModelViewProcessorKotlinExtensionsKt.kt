/*
 * Adds an item image model or a URL image model to an Epoxy model collector, after running the
 * caller's builder block on it.
 */
package com.zalsavel.uicomponent.image

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.itemImageView(modelInitializer: ItemImageViewModelBuilder.() -> Unit) {
    add(ItemImageViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.urlImageView(modelInitializer: UrlImageViewModelBuilder.() -> Unit) {
    add(UrlImageViewModel_().apply(modelInitializer))
}
