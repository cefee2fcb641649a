/*
 * Supplies the deposits product list widget by resolving it from the feature's DI scope inside a
 * lazy holder, so the lookup runs on first request.
 */
package com.zalsavel.feature.deposits

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.deposits.DepositsFeature
import com.zalsavel.feature.deposits.di.DepositsFeatureScope
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.library.extensions.androidLazy
import javax.inject.Inject

internal class DepositsFeatureImpl @Inject constructor(
    private val scope: DepositsFeatureScope
) : DepositsFeature {

    private val productWidgetLazy = androidLazy {
        // Using lateinit relies on install running its block before it returns; otherwise reading
        // widget afterwards throws.
        lateinit var widget: ProductsListWidget
        scope.install {
            widget = getInstance(ProductsListWidget::class.java, null)
        }
        widget
    }

    override fun getProductWidget(): Widget<out Any> = productWidgetLazy.value


}
