/*
 * Converts domain showcase sections and products into UI entities: a section maps each of its
 * products, and each product derives its action from its action type.
 */
package com.zalsavel.feature.registration.showcase.products.presentation.entity

import com.zalsavel.feature.registration.showcase.domain.entity.ProductActionType
import com.zalsavel.feature.registration.showcase.domain.entity.ProductType
import com.zalsavel.feature.registration.showcase.products.domain.entity.ShowcaseProduct
import com.zalsavel.feature.registration.showcase.products.domain.entity.ShowcaseSection

fun ShowcaseSection.toUiEntity(): ShowcaseSectionUiEntity {
    return ShowcaseSectionUiEntity(
        sectionType = if (type == ProductType.DEBIT_CARD || type == ProductType.CREDIT_CARD) {
             SectionType.CARD
        } else {
            SectionType.OTHER
        },
        title = title,
        products = products.map { product -> product.toUiEntity() }
    )
}

fun ShowcaseProduct.toUiEntity(): ShowcaseProductUiEntity {
    return ShowcaseProductUiEntity(
        designUrl = designUrl,
        title = header?.title,
        description = header?.advantage,
        action = toProductAction()
    )
}

private fun ShowcaseProduct.toProductAction(): ProductAction? {
    return when (actionType) {
        ProductActionType.SHOW_ADVANTAGES -> ProductAction.ShowAdvantages(code)
        // An OPEN_URL product without a URL gets no action, and any other action type also yields
        // null.
        ProductActionType.OPEN_URL -> actionUrl?.let { url -> ProductAction.OpenUrl(url) }
        else -> null
    }
}
