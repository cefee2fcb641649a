/*
 * Converts a domain Insurance to its UI form, with title going into description.
 */
package com.zalsavel.feature.insurance.showcase.presentation

import com.zalsavel.feature.card.insurance.domain.entity.Insurance

internal fun Insurance.toUiEntity() =
    InsuranceUiEntity(code, name, title, imageUrl)
