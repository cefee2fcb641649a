/*
 * Passive group base giving every subclass the same drawable.
 */
package com.zalsavel.feature.productoffer.presentation.entity

import com.zalsavel.feature.productoffer.R

sealed class PassiveOfferUiEntity : OfferUiEntityItem(
    image = R.drawable.icon_ipoteka
)
