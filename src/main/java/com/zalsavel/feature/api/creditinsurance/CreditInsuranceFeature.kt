/*
 * Exposes one slider Widget whose content type is left open.
 */
package com.zalsavel.feature.api.creditinsurance

import com.zalsavel.domain.entity.products.Widget

interface CreditInsuranceFeature {
    val sliderWidget: Widget<out Any>
}
