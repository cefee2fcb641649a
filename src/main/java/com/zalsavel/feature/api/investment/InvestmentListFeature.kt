package com.zalsavel.feature.api.investment

import com.zalsavel.domain.entity.products.Widget

/**
 * Investment products are exposed only through one widget typed as out Any?.
 */
interface InvestmentListFeature {

    /**
     * Returns widgets with its corresponding Investment Products
     */
    val productWidget: Widget<out Any?>

}
