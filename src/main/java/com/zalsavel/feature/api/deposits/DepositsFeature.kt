/*
 * Provides the product Widget through a function.
 */
package com.zalsavel.feature.api.deposits

import com.zalsavel.domain.entity.products.Widget

interface DepositsFeature {
    fun getProductWidget(): Widget<out Any>
}
