package com.zalsavel.feature.api.insurance

import com.zalsavel.domain.entity.products.Widget

/**
 * Insurance products are exposed only through one widget typed as out Any?.
 */
interface InsuranceFeature {

    /**
     * Returns a Widget to represent Insurance Products
     */
    val productWidget: Widget<out Any?>

}
