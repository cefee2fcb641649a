/*
 * Exposes the banners feature's products list widget, fetching it from the feature's DI scope on
 * first read and caching it.
 */
package com.zalsavel.feature.banners

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.banners.BannersFeature
import com.zalsavel.feature.banners.di.BannersScope
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.library.extensions.androidLazy
import javax.inject.Inject

internal class BannersFeatureImpl @Inject constructor(
    private val scope: BannersScope
) : BannersFeature {

    /**
     * Resolved through the feature scope at most once, then reused for every read.
     */
    override val productWidget: ProductsListWidget by androidLazy {
        // The widget is captured from inside the install block into a lateinit local, so reading
        // it below throws if install never runs the block.
        lateinit var widget: ProductsListWidget
        scope.install {
            widget = getInstance(ProductsListWidget::class.java, null)
        }
        widget
    }
}
