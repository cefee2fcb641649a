/*
 * Product categories; @Keep stops code shrinking from removing or renaming these constants.
 */
package com.zalsavel.domain.entity.product

import androidx.annotation.Keep

@Keep
enum class ProductType {
    DEPOSIT,
    CARD,
    ACCOUNT,
    ACCUMULATION,
    METALACCOUNT,
    OTHER,
}
