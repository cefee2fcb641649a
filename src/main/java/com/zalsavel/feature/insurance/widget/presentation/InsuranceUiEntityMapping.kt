/*
 * Maps a domain Insurance to its UI entity, and a null banner or null banner field becomes an
 * empty string.
 */
@file:JvmName("InsuranceUiEntityKt")

package com.zalsavel.feature.insurance.widget.presentation

import com.zalsavel.feature.card.insurance.domain.entity.Insurance

internal fun Insurance.toUiEntity() = InsuranceUiEntity(
    insuranceCode = code,
    name = banner?.title.orEmpty(),
    iconUrl = banner?.iconUrl.orEmpty(),
    description = banner?.description.orEmpty()
)
