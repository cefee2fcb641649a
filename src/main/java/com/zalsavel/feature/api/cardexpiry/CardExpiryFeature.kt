/*
 * Provides a slider Widget through a function, not through a property.
 */
package com.zalsavel.feature.api.cardexpiry

import com.zalsavel.domain.entity.products.Widget

interface CardExpiryFeature {
    fun getSliderWidget(): Widget<out Any>
}
