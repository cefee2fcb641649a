/*
 * Implements the feature by pulling the product widget and the analytics handler out of a feature
 * scope while the object is being constructed.
 */
package com.zalsavel.feature.newyear.report

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.newyear.report.analytics.NewYearReportAnalyticsHandler
import com.zalsavel.feature.newyear.report.di.NewYearReportFeatureScope
import com.zalsavel.feature.presentation.products.ProductsListWidget
import javax.inject.Inject

class NewYearReportFeatureImpl @Inject constructor(
    featureScope: NewYearReportFeatureScope
) : NewYearReportFeature {
    private lateinit var _productWidget: ProductsListWidget

    private lateinit var _analyticsHandler: NewYearReportAnalyticsHandler

    /**
     * Returns the concrete ProductsListWidget as a Widget<*>.
     */
    override val productWidget: Widget<*>
        get() = _productWidget

    override val analyticsHandler: NewYearReportAnalyticsHandler
        get() = _analyticsHandler

    /**
     * Both lateinit fields are assigned only inside this install block, so if the block has not
     * run before a getter is read, Kotlin throws UninitializedPropertyAccessException.
     */
    init {
        featureScope.install {
            _productWidget = getInstance(ProductsListWidget::class.java, null)
            _analyticsHandler = getInstance(NewYearReportAnalyticsHandler::class.java, null)
        }
    }
}
