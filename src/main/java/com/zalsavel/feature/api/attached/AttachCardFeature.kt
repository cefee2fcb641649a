/*
 * Exposes only the product widget for the attach-card feature.
 */
package com.zalsavel.feature.api.attached

import com.zalsavel.domain.entity.products.Widget

interface AttachCardFeature {
    val productWidget: Widget<*>
}
