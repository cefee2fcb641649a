/*
 * Holds the full product description that GetProductDetailsInteractor returns. Code, type, design
 * URL, action, header and info block are always present. The two background colours, the text
 * colour and the action URL are nullable strings.
 */
package com.zalsavel.feature.registration.showcase.details.domain.entity

import com.zalsavel.feature.registration.showcase.domain.entity.ProductActionType
import com.zalsavel.feature.registration.showcase.domain.entity.ProductHeader
import com.zalsavel.feature.registration.showcase.domain.entity.ProductType

data class ProductDetails(
    val code: String,
    val type: ProductType,
    val designUrl: String,
    val bgColor: String?,
    val bgColor2: String?,
    val textColor: String?,
    val action: ProductActionType,
    val actionUrl: String?,
    val header: ProductHeader,
    val infoBlock: InfoBlock,
)
