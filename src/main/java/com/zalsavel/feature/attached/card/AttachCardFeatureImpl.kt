/*
 * Exposes the attach-card feature's products widget by looking it up inside the feature's
 * dependency scope. The lookup is deferred until productWidget is first read.
 */
package com.zalsavel.feature.attached.card

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.attached.AttachCardFeature
import com.zalsavel.feature.attached.card.di.AttachCardFeatureScope
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.library.extensions.androidLazy

import javax.inject.Inject

internal class AttachCardFeatureImpl @Inject constructor(
        private val scope: AttachCardFeatureScope
) : AttachCardFeature {

    // The widget is resolved from the feature scope once the scope has been installed
    private val productWidgetLazy: Lazy<ProductsListWidget> = androidLazy {
        lateinit var widget: ProductsListWidget
        scope.install {
            widget = getInstance(ProductsListWidget::class.java, null)
        }
        widget
    }

    /**
     * Each read goes through the lazy holder, so constructing this class does not touch the scope.
     */
    override val productWidget: Widget<*>
        get() = productWidgetLazy.value
}
