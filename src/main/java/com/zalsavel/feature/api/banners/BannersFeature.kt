/*
 * Exposes one product Widget whose content type is left open.
 */
package com.zalsavel.feature.api.banners

import com.zalsavel.domain.entity.products.Widget

interface BannersFeature {
    val productWidget: Widget<out Any>
}
