/*
 * Exposes the investment product list widget through InvestmentListFeature, building it at most
 * once, on first read, from the InvestmentListScope dependency container.
 */
package com.zalsavel.feature.investment

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.investment.InvestmentListFeature
import com.zalsavel.feature.investment.widget.di.InvestmentListScope
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.library.extensions.androidLazy

import javax.inject.Inject

class InvestmentListFeatureImpl @Inject constructor(
    private val scope: InvestmentListScope
) : InvestmentListFeature {

    /**
     * The lazy block reads widget right after install returns, so install must run its lambda
     * before returning, or the lateinit read throws.
     */
    private val productWidgetLazy: Lazy<ProductsListWidget> = androidLazy {
        lateinit var widget: ProductsListWidget
        scope.install {
            widget = getInstance(ProductsListWidget::class.java, null)
        }
        widget
    }

    override val productWidget: Widget<*>
        get() = productWidgetLazy.value
}
