/*
 * Immutable domain model of one showcase product: code, design image URL, action type, plus an
 * optional action URL and header.
 */
package com.zalsavel.feature.registration.showcase.products.domain.entity

import com.zalsavel.feature.registration.showcase.domain.entity.ProductActionType
import com.zalsavel.feature.registration.showcase.domain.entity.ProductHeader

data class ShowcaseProduct(
    val code: String,
    val designUrl: String,
    val actionType: ProductActionType,
    val actionUrl: String?,
    val header: ProductHeader?
)
