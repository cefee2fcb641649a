/*
 * Supplies the insurance feature's product widget, created once on first read by installing the
 * insurance widget scope and taking a ProductsListWidget from it.
 */
package com.zalsavel.feature.insurance

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.insurance.InsuranceFeature
import com.zalsavel.feature.insurance.widget.di.InsuranceWidgetScope
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.library.extensions.androidLazy
import javax.inject.Inject

class InsuranceFeatureImpl @Inject constructor(
    private val scope: InsuranceWidgetScope
): InsuranceFeature {

    override val productWidget: Widget<out Any?>
        get() = productWidgetLazy.value

    private val productWidgetLazy = androidLazy {
        // install must run this block before it returns, or reading widget below throws
        // UninitializedPropertyAccessException.
        lateinit var widget: ProductsListWidget
        scope.install {
            widget = it.getInstance(ProductsListWidget::class.java, null)
        }
        widget
    }
}
