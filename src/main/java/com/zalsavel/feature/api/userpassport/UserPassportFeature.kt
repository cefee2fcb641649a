/*
 * Exposes one Widget of any content type as the passport slide.
 */
package com.zalsavel.feature.api.userpassport

import com.zalsavel.domain.entity.products.Widget

interface UserPassportFeature {

    val passportInvalidSlide: Widget<*>
}
