/*
 * Lists offer kinds; @Keep shields the enum from shrinking and renaming.
 */
package com.zalsavel.app.productoffer

import androidx.annotation.Keep

@Keep
enum class ProductOfferType {
    CARD,
    DEPOSIT
}
