/*
 * Converts domain payment categories into Payment UI entries, taking the icon from
 * categoryIconUrl; the list form keeps order and size.
 */
package com.zalsavel.uicomponent.feature.serviceselection.entity

import com.zalsavel.domain.entity.PaymentCategory

internal fun PaymentCategory.toUiEntity(): ServiceCategoryUiEntity {
    return ServiceCategoryUiEntity.Payment(
        id = id,
        title = title,
        iconUrl = categoryIconUrl,
    )
}

internal fun List<PaymentCategory>.toUiEntity(): List<ServiceCategoryUiEntity> {
    return map { it.toUiEntity() }
}
