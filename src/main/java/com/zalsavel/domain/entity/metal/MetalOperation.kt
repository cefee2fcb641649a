/*
 * Three operation values; @Keep stops code shrinking from removing or renaming them.
 */
package com.zalsavel.domain.entity.metal

import androidx.annotation.Keep

@Keep
enum class MetalOperation {
    ALL,
    SELL,
    BUY,
}
